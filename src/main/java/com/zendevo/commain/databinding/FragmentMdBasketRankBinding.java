package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_md_basket_rank, rooted in a NestedScrollView: east and west
 * standings with their rule texts, or the no-data layout.
 */
public final class FragmentMdBasketRankBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerEast;

  @NonNull
  public final RecyclerView recyclerWest;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleBottom;

  @NonNull
  public final ConstraintLayout vgRankTable;

  @NonNull
  public final ConstraintLayout vgRankPlaceholder;

  public FragmentMdBasketRankBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerEast, @NonNull RecyclerView recyclerWest,
      @NonNull TextView tvRule, @NonNull TextView tvRuleBottom,
      @NonNull ConstraintLayout vgRankTable, @NonNull ConstraintLayout vgRankPlaceholder) {
    this.rootView = rootView;
    this.recyclerEast = recyclerEast;
    this.recyclerWest = recyclerWest;
    this.tvRule = tvRule;
    this.tvRuleBottom = tvRuleBottom;
    this.vgRankTable = vgRankTable;
    this.vgRankPlaceholder = vgRankPlaceholder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdBasketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMdBasketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_md_basket_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentMdBasketRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_east;
      RecyclerView recyclerEast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEast == null) {
        break missingId;
      }

      id = R.id.recycler_view_west;
      RecyclerView recyclerWest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWest == null) {
        break missingId;
      }

      id = R.id.tv_east_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_west_rule;
      TextView tvRuleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleBottom == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgRankTable = ViewBindings.findChildViewById(rootView, id);
      if (vgRankTable == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgRankPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vgRankPlaceholder == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentMdBasketRankBinding((NestedScrollView) rootView, recyclerEast,
          recyclerWest, tvRule, tvRuleBottom, vgRankTable, vgRankPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
