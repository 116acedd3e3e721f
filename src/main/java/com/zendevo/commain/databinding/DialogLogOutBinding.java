/*
 * Wraps the dialog_log_out layout, exposing its ConstraintLayout root and two required TextViews,
 * cancel and logOut. inflate creates the view tree and hands its root to bind. bind resolves both
 * children by ID and then builds the binding, or throws if one is missing.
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

public final class DialogLogOutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView logOut;

  public DialogLogOutBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull TextView logOut) {
    this.root = root;
    this.cancel = cancel;
    this.logOut = logOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false; with attachToParent
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If tv_cancel is missing, id keeps that value, tv_log_out is never searched, and the
    // exception names tv_cancel even if both views are absent.
    missingId: {
      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails here with ClassCastException.
      return new DialogLogOutBinding((ConstraintLayout) rootView, cancel, logOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
