/*
 * Keeps references to the ConstraintLayout root and the tv_bean, tv_time and tv_title TextViews of
 * the item_bill layout. The inflate methods create the tree and pass it to bind, which finds the
 * three children in that order and returns a holder only when all exist, otherwise throwing with
 * the first missing id's resource name.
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

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemBillBinding(@NonNull ConstraintLayout root, @NonNull TextView tvBean,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.root = root;
    this.tvBean = tvBean;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the inflated root itself; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires item_bill's top element to be a ConstraintLayout.
      return new ItemBillBinding((ConstraintLayout) rootView, tvBean, tvTime, tvTitle);
    }
    // If only tv_title is missing, the message ends in id/tv_title after two successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
