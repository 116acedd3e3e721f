/*
 * Keeps references to the ConstraintLayout root, the tv_name TextView and the view_flag View of
 * the item_basket_stat_player layout. The inflate methods build the tree and pass it to bind,
 * which finds tv_name and then view_flag, returning a holder only when both exist.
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

public final class ItemBasketStatPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so whatever view class sits under view_flag passes the lookup.
   */
  @NonNull
  public final View viewFlag;

  public ItemBasketStatPlayerBinding(@NonNull ConstraintLayout root, @NonNull TextView tvName,
      @NonNull View viewFlag) {
    this.root = root;
    this.tvName = tvName;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketStatPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketStatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; attachment happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_basket_stat_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketStatPlayerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      return new ItemBasketStatPlayerBinding((ConstraintLayout) rootView, tvName, viewFlag);
    }
    // If tv_name is absent, view_flag is never looked up and the message names tv_name alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
