/*
 * Holds typed references to the root ConstraintLayout and six TextViews of the item_home_starting
 * layout, so callers can reach them without their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. Bind finds each child by id and passes them to the
 * constructor. Bind can also be called directly on a view tree already inflated from that layout.
 * All fields are final and set only by the constructor, so a binding stays tied to one view tree.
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

public final class ItemHomeStartingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each TextView field holds the child whose id is the snake_case form of its name, for example
   * tvAssist comes from R.id.tv_assist in bind.
   */
  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPrice;

  public ItemHomeStartingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAssist,
      @NonNull TextView tvGoal, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPosition, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
    this.tvGoal = tvGoal;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStartingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done by the next step. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_home_starting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStartingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Children are looked up in the order listed, so when several are missing, id holds the first
    // one. For example, if tv_assist is found and tv_goal is not, the message ends with
    // id/tv_goal.
    missingId: {
      id = R.id.tv_assist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every child was found.
      return new ItemHomeStartingBinding((ConstraintLayout) rootView, tvAssist, tvGoal, tvName,
          tvNum, tvPosition, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
