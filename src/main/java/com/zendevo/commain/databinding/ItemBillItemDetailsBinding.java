/*
 * Keeps references to the ConstraintLayout root and the tv_desc and tv_title TextViews of the
 * item_bill_item_details layout. The inflate methods build the tree and pass it to bind, which
 * looks up tv_desc then tv_title and throws with the first missing one's resource name instead of
 * returning a partial holder.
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

public final class ItemBillItemDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public ItemBillItemDetailsBinding(@NonNull ConstraintLayout root, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only shapes LayoutParams; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bill_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillItemDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBillItemDetailsBinding((ConstraintLayout) rootView, tvDesc, tvTitle);
    }
    // When both views are missing, only tv_desc is named, since the search stops at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
