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

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivAwayIcon;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayNameTitle;

  @NonNull
  public final TextView awayPrice;

  @NonNull
  public final TextView awayRank;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeNameTitle;

  @NonNull
  public final TextView homePrice;

  @NonNull
  public final TextView homeRank;

  @NonNull
  public final TextView league;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  public ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back, @NonNull ImageView ivAwayIcon,
      @NonNull ImageView background, @NonNull ImageView ivHomeIcon,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewArticle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView awayName, @NonNull TextView awayNameTitle, @NonNull TextView awayPrice,
      @NonNull TextView awayRank, @NonNull TextView homeName, @NonNull TextView homeNameTitle,
      @NonNull TextView homePrice, @NonNull TextView homeRank, @NonNull TextView league,
      @NonNull TextView status, @NonNull TextView statusTitle,
      @NonNull ConstraintLayout titleBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.ivAwayIcon = ivAwayIcon;
    this.background = background;
    this.ivHomeIcon = ivHomeIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
    this.awayName = awayName;
    this.awayNameTitle = awayNameTitle;
    this.awayPrice = awayPrice;
    this.awayRank = awayRank;
    this.homeName = homeName;
    this.homeNameTitle = homeNameTitle;
    this.homePrice = homePrice;
    this.homeRank = homeRank;
    this.league = league;
    this.status = status;
    this.statusTitle = statusTitle;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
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
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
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
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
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
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.tv_away_name_title;
      TextView awayNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (awayNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_away_price;
      TextView awayPrice = ViewBindings.findChildViewById(rootView, id);
      if (awayPrice == null) {
        break missingId;
      }

      id = R.id.tv_away_rank;
      TextView awayRank = ViewBindings.findChildViewById(rootView, id);
      if (awayRank == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.tv_home_name_title;
      TextView homeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_price;
      TextView homePrice = ViewBindings.findChildViewById(rootView, id);
      if (homePrice == null) {
        break missingId;
      }

      id = R.id.tv_home_rank;
      TextView homeRank = ViewBindings.findChildViewById(rootView, id);
      if (homeRank == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView, appBarLayout, back,
          ivAwayIcon, background, ivHomeIcon, recyclerView, recyclerViewArticle, refreshLayout,
          titleLayout, awayName, awayNameTitle, awayPrice, awayRank, homeName, homeNameTitle,
          homePrice, homeRank, league, status, statusTitle, titleBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
