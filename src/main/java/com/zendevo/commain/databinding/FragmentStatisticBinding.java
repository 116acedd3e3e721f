/*
 * Provides typed references to the fragment_statistic views: the SmartRefreshLayout root held as
 * both rootView and refreshLayout, three RecyclerViews and two ConstraintLayout groups. Callers
 * get an instance from inflate, or from bind on an existing tree. inflate inflates without
 * attaching, adds the tree to the parent on request and calls bind. bind looks up the five
 * children by ID, throws a NullPointerException naming the first one absent, and casts the root
 * last.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_statistic, rooted in its SmartRefreshLayout: three stat lists in
 * vgContent, or vgNoData when there is no data.
 */
public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvShot;

  @NonNull
  public final RecyclerView rvStat;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgNoData;

  /**
   * rvCard, rvShot and rvStat share a type, so swapping two of them here still compiles but binds
   * the wrong list; bind passes them in this order.
   */
  public FragmentStatisticBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvShot, @NonNull RecyclerView rvStat,
      @NonNull ConstraintLayout vgContent, @NonNull ConstraintLayout vgNoData) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCard = rvCard;
    this.rvShot = rvShot;
    this.rvStat = rvStat;
    this.vgContent = vgContent;
    this.vgNoData = vgNoData;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are discarded at inflation; the three-argument
    // form keeps them.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_card;
      // Order is rv_card, rv_shot, rv_stat, vg_content, vg_no_data. A root that is not a ViewGroup
      // has no children, so this first lookup fails and the message names rv_card.
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_shot;
      RecyclerView rvShot = ViewBindings.findChildViewById(rootView, id);
      if (rvShot == null) {
        break missingId;
      }

      id = R.id.rv_stat;
      RecyclerView rvStat = ViewBindings.findChildViewById(rootView, id);
      if (rvStat == null) {
        break missingId;
      }

      id = R.id.vg_content;
      // vg_content and vg_no_data are both required, so the layout must contain both groups at
      // once; bind does not decide which is visible.
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child, so both fields hold the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView must be the layout's SmartRefreshLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentStatisticBinding((SmartRefreshLayout) rootView, refreshLayout, rvCard,
          rvShot, rvStat, vgContent, vgNoData);
    }
    // id is definitely assigned here because every break follows an assignment; a missing
    // vg_content, for example, yields a message ending in :id/vg_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
