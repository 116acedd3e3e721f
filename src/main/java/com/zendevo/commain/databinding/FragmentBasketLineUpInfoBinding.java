/*
 * Binds the fragment_basket_line_up_info layout, rooted in a ConstraintLayout, to eight required
 * child views, among them a RecyclerView, four TextViews and two ConstraintLayout groups. inflate
 * makes the view tree from the layout and delegates to bind, which resolves every child by id
 * before constructing the binding, so a caller never receives a binding from bind with a null
 * field; a missing child ends in a NullPointerException naming it.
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

public final class FragmentBasketLineUpInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final ConstraintLayout vgNoData;

  @NonNull
  public final ConstraintLayout vgTitle;

  /**
   * The constructor stores the views as given and checks nothing; use bind or inflate to get the
   * presence checks.
   */
  public FragmentBasketLineUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHeight, @NonNull TextView tvNum, @NonNull TextView tvPlayer,
      @NonNull TextView tvWeight, @NonNull ConstraintLayout vgNoData,
      @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.tvHeight = tvHeight;
    this.tvNum = tvNum;
    this.tvPlayer = tvPlayer;
    this.tvWeight = tvWeight;
    this.vgNoData = vgNoData;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params even when it is
    // not attached; attachment, if requested, happens through addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_basket_line_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below reassigns id before searching, so on any break id names the view that
    // failed; the order only decides which id is reported when several are absent.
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

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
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

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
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

      return new FragmentBasketLineUpInfoBinding((ConstraintLayout) rootView, ivNoData,
          recyclerView, tvHeight, tvNum, tvPlayer, tvWeight, vgNoData, vgTitle);
    }
    // Example: if iv_no_data and recycler_view resolve but tv_height does not, control leaves the
    // block with id set to R.id.tv_height and the message ends with that id's full resource name,
    // such as package:id/tv_height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
