/*
 * Wraps the dialog_top_up_and_balance_not_enough layout, exposing its ConstraintLayout root and
 * two required TextViews. inflate builds the tree and passes the root to bind. bind looks up both
 * children and either returns a full binding or throws a NullPointerException naming the missing
 * ID.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogTopUpAndBalanceNotEnoughBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  /**
   * Filled from the view with ID tv_continue, so the field name and the layout ID differ. Search
   * the layout for tv_continue when changing this view.
   */
  @NonNull
  public final TextView confirm;

  public DialogTopUpAndBalanceNotEnoughBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cancel, @NonNull TextView confirm) {
    this.root = root;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTopUpAndBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopUpAndBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_top_up_and_balance_not_enough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopUpAndBalanceNotEnoughBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If tv_cancel is absent, id keeps that value and tv_continue is never looked up, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException.
      return new DialogTopUpAndBalanceNotEnoughBinding((ConstraintLayout) rootView, cancel, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
