/*
 * Binds the fragment_basket_line_up_season layout, rooted in a ConstraintLayout, to seven required
 * child views, two of them separate RecyclerViews. inflate creates the tree from the layout and
 * passes it to bind, which finds each child by id in sequence and returns a fully populated
 * binding, or throws a NullPointerException carrying the resource name of the first child it could
 * not find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentBasketLineUpSeasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final ConstraintLayout vgNoData;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * Takes already resolved views and stores them without checks; bind is the path that guarantees
   * none is null.
   */
  public FragmentBasketLineUpSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDetails, @NonNull TextView tvNum,
      @NonNull TextView tvPlayer, @NonNull ConstraintLayout vgNoData,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.recyclerViewDetails = recyclerViewDetails;
    this.tvNum = tvNum;
    this.tvPlayer = tvPlayer;
    this.vgNoData = vgNoData;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketLineUpSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketLineUpSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here; attaching is done by the explicit addView, so a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_basket_line_up_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketLineUpSeasonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips construction and carries the failed id to the
    // error path below.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerViewDetails maps to recycler_view_details. Keep it distinct from recycler_view, or
      // both fields would point at the same list.
      id = R.id.recycler_view_details;
      RecyclerView recyclerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      return new FragmentBasketLineUpSeasonBinding((ConstraintLayout) rootView, ivNoData,
          recyclerView, recyclerViewDetails, tvNum, tvPlayer, vgNoData, vgTitle);
    }
    // Example: with every lookup succeeding through tv_player and vg_no_data absent, id is
    // R.id.vg_no_data when the block exits, so the message reads Missing required view with ID:
    // followed by a name of the form package:id/vg_no_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
