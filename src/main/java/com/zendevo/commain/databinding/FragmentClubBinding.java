/*
 * Wraps the inflated fragment_club view tree and exposes each required view as a final field, so
 * callers reach them without repeated lookups. An instance comes either from inflate, which builds
 * the tree from the layout resource and hands it to bind, or from bind called on an existing tree.
 * bind resolves every child by ID before the constructor runs, so a returned binding never holds a
 * null field. The root must itself be a SmartRefreshLayout, and it fills both rootView and
 * refreshLayout.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentClubBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final RecyclerView recyclerViewHotTeam;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  /**
   * bind fills this from the root view by a cast, not by an ID search, so it is the same object as
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout segTabLayout;

  @NonNull
  public final TextView tvHotTeam;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final ConstraintLayout vgFiltrate;

  @NonNull
  public final ConstraintLayout vgHotTeam;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgNews;

  @NonNull
  public final ConstraintLayout vgTeam;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public FragmentClubBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivLeague,
      @NonNull RecyclerView recyclerViewHotTeam, @NonNull RecyclerView recyclerViewNews,
      @NonNull RecyclerView recyclerViewTeam, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SegmentTabLayout segTabLayout, @NonNull TextView tvHotTeam,
      @NonNull TextView tvLeague, @NonNull TextView tvTeam, @NonNull ConstraintLayout vgFiltrate,
      @NonNull ConstraintLayout vgHotTeam, @NonNull ConstraintLayout vgLeague,
      @NonNull ConstraintLayout vgNews, @NonNull ConstraintLayout vgTeam) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivLeague = ivLeague;
    this.recyclerViewHotTeam = recyclerViewHotTeam;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewTeam = recyclerViewTeam;
    this.refreshLayout = refreshLayout;
    this.segTabLayout = segTabLayout;
    this.tvHotTeam = tvHotTeam;
    this.tvLeague = tvLeague;
    this.tvTeam = tvTeam;
    this.vgFiltrate = vgFiltrate;
    this.vgHotTeam = vgHotTeam;
    this.vgLeague = vgLeague;
    this.vgNews = vgNews;
    this.vgTeam = vgTeam;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root's layout_ attributes get no container to
   * become layout params, and the caller must place getRoot() itself.
   */
  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than parent, which is what bind needs; parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order; id always holds the ID being checked, so a null
   * result breaks out of the labeled block with that ID still set.
   */
  @NonNull
  public static FragmentClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_league;
      ImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_team;
      RecyclerView recyclerViewHotTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotTeam == null) {
        break missingId;
      }

      id = R.id.recycler_view_news;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.recycler_view_team;
      RecyclerView recyclerViewTeam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTeam == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SmartRefreshLayout, but only after the five
      // lookups above succeed, since an earlier missing view breaks out first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.seg_tab_layout;
      SegmentTabLayout segTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_team;
      TextView tvHotTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTeam == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.vg_filtrate;
      ConstraintLayout vgFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (vgFiltrate == null) {
        break missingId;
      }

      id = R.id.vg_hot_team;
      ConstraintLayout vgHotTeam = ViewBindings.findChildViewById(rootView, id);
      if (vgHotTeam == null) {
        break missingId;
      }

      id = R.id.vg_league;
      ConstraintLayout vgLeague = ViewBindings.findChildViewById(rootView, id);
      if (vgLeague == null) {
        break missingId;
      }

      id = R.id.vg_news;
      ConstraintLayout vgNews = ViewBindings.findChildViewById(rootView, id);
      if (vgNews == null) {
        break missingId;
      }

      id = R.id.vg_team;
      ConstraintLayout vgTeam = ViewBindings.findChildViewById(rootView, id);
      if (vgTeam == null) {
        break missingId;
      }

      return new FragmentClubBinding((SmartRefreshLayout) rootView, appBarLayout, ivLeague,
          recyclerViewHotTeam, recyclerViewNews, recyclerViewTeam, refreshLayout, segTabLayout,
          tvHotTeam, tvLeague, tvTeam, vgFiltrate, vgHotTeam, vgLeague, vgNews, vgTeam);
    }
    // Only the first missing view in lookup order is reported: if both iv_league and tv_team were
    // absent, the message names iv_league because the block breaks at its check. getResourceName
    // turns the numeric ID into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
