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
 * layoutContent, or layoutEmpty when there is no data.
 */
public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvShots;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  public FragmentStatisticBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCards,
      @NonNull RecyclerView rvShots, @NonNull RecyclerView rvMain,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCards = rvCards;
    this.rvShots = rvShots;
    this.rvMain = rvMain;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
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
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.rv_shot;
      RecyclerView rvShots = ViewBindings.findChildViewById(rootView, id);
      if (rvShots == null) {
        break missingId;
      }

      id = R.id.rv_stat;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child, so both fields hold the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView must be the layout's SmartRefreshLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentStatisticBinding((SmartRefreshLayout) rootView, refreshLayout, rvCards,
          rvShots, rvMain, layoutContent, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
