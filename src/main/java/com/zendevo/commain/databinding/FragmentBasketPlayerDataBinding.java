/*
 * Binds the fragment_basket_player_data layout, whose root is a NestedScrollView, to ten required
 * child views spread over lists, text, layout groups, a SegmentTabLayout and a ViewPager2. Callers
 * get an instance from inflate, which builds the tree and delegates, or from bind directly on an
 * existing view; bind searches for each child by id in a fixed order and constructs the binding
 * only when all ten are present, else it throws with the first missing id's name.
 */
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

public final class FragmentBasketPlayerDataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final SegmentTabLayout segTabLayout;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgMatch;

  @NonNull
  public final ConstraintLayout vgPerformanceTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views unchecked; the non-null guarantee on every field comes from bind, which
   * validates before calling this.
   */
  public FragmentBasketPlayerDataBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewDetails,
      @NonNull SegmentTabLayout segTabLayout, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgMatch, @NonNull ConstraintLayout vgPerformanceTitle,
      @NonNull ConstraintLayout vgTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewDetails = recyclerViewDetails;
    this.segTabLayout = segTabLayout;
    this.tvMatchTitle = tvMatchTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vgMatch = vgMatch;
    this.vgPerformanceTitle = vgPerformanceTitle;
    this.vgTitle = vgTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketPlayerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and the root has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketPlayerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, because attachToRoot is false; the
    // optional addView then attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_player_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketPlayerDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching and breaks on a null result, so after a break id
    // identifies the child that was not found and later lookups are skipped.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_details;
      RecyclerView recyclerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.id.seg_tab_layout;
      SegmentTabLayout segTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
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

      id = R.id.vg_match;
      ConstraintLayout vgMatch = ViewBindings.findChildViewById(rootView, id);
      if (vgMatch == null) {
        break missingId;
      }

      id = R.id.vg_performance_title;
      ConstraintLayout vgPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgPerformanceTitle == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // The ViewPager2 is the last lookup, so a binding is built only after all nine earlier
      // children were found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView after all lookups; a layout with another root type
      // passes the lookups and then fails here with ClassCastException.
      return new FragmentBasketPlayerDataBinding((NestedScrollView) rootView, recyclerView,
          recyclerViewDetails, segTabLayout, tvMatchTitle, tvTime, tvTitle, vgMatch,
          vgPerformanceTitle, vgTitle, viewPager);
    }
    // Example: if vg_match is missing, the six earlier lookups succeed, the break leaves id as
    // R.id.vg_match, and the message becomes Missing required view with ID: plus the name in
    // package:id/vg_match form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
