/*
 * Gives typed, final access to the views of an inflated activity_match_details hierarchy rooted at
 * a ConstraintLayout. These are the AppBarLayout header views, two RecyclerViews, the
 * SmartRefreshLayout and the title bar views. inflate always inflates unattached, optionally adds
 * the root to parent, then passes it to bind. bind resolves 21 views by ID, one subtree search
 * each, and builds the binding only when all are found. Otherwise it throws with the resource name
 * of the first missing ID. The binding keeps no state beyond these references.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_match_details: collapsing match header over the article list in
 * refreshLayout, with a compact title line for the collapsed state.
 */
public final class ActivityMatchDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.back, while the other bindings in this package use iv_back for their ivBack
   * field.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivAwayIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHomeIcon;

  /**
   * Bound from recycler_view. recyclerViewArticle comes from the separate ID
   * recycler_view_article.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Its ID is literally titleLayout, unlike the snake_case IDs behind the other fields.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayNameTitle;

  @NonNull
  public final TextView tvAwayPrice;

  @NonNull
  public final TextView tvAwayRank;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeNameTitle;

  @NonNull
  public final TextView tvHomePrice;

  @NonNull
  public final TextView tvHomeRank;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Arguments are positional and eleven of them are TextViews, so swapping two compiles but binds
   * each field to the other's view. Keep this order in step with the call at the end of bind.
   */
  public ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView ivAwayIcon,
      @NonNull ImageView ivBg, @NonNull ImageView ivHomeIcon,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArticle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayNameTitle,
      @NonNull TextView tvAwayPrice, @NonNull TextView tvAwayRank, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeNameTitle, @NonNull TextView tvHomePrice,
      @NonNull TextView tvHomeRank, @NonNull TextView tvLeague,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusTitle,
      @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.ivAwayIcon = ivAwayIcon;
    this.ivBg = ivBg;
    this.ivHomeIcon = ivHomeIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.tvAwayName = tvAwayName;
    this.tvAwayNameTitle = tvAwayNameTitle;
    this.tvAwayPrice = tvAwayPrice;
    this.tvAwayRank = tvAwayRank;
    this.tvHomeName = tvHomeName;
    this.tvHomeNameTitle = tvHomeNameTitle;
    this.tvHomePrice = tvHomePrice;
    this.tvHomeRank = tvHomeRank;
    this.tvLeague = tvLeague;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so if a view is missing, the exception leaves root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only the path where all 21
    // views are found returns from inside it.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches rootView's descendants and never matches rootView itself. The
      // result is cast at assignment, so a view of the wrong type under an ID throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_away_icon;
      ImageView ivAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_name_title;
      TextView tvAwayNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_away_price;
      TextView tvAwayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayPrice == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView tvAwayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRank == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_name_title;
      TextView tvHomeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView tvHomeRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRank == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Last of the 21 checks: if only vg_title_bar is absent, the 20 searches before it have
      // already run when the throw happens.
      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView, appBarLayout, back,
          ivAwayIcon, ivBg, ivHomeIcon, recyclerView, recyclerViewArticle, refreshLayout,
          titleLayout, tvAwayName, tvAwayNameTitle, tvAwayPrice, tvAwayRank, tvHomeName,
          tvHomeNameTitle, tvHomePrice, tvHomeRank, tvLeague, tvStatus, tvStatusTitle,
          vgTitleBar);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_league yields a message
    // ending in id/tv_league.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller probing for a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
