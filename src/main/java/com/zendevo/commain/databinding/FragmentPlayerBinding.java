/*
 * Binds the fragment_player layout, whose top element is a SmartRefreshLayout that serves as both
 * rootView and refreshLayout. The flow is inflate, then bind, then the constructor. bind looks up
 * each other child by id in a fixed order, including a SegmentTabLayout and three RecyclerViews.
 * If any lookup fails, bind throws a NullPointerException naming the first missing id. The binding
 * keeps only the found references and is not updated if the layout later changes.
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

/**
 * Each field is final, non-null by contract, and set once in the constructor, so a binding mirrors
 * the tree as it was at bind time.
 */
public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled by casting the bound view, so the layout's top element must
   * be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final RecyclerView recyclerViewHotPlayer;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewPlayer;

  /**
   * Always the same instance as rootView. Code that configures refresh behaviour through either
   * field affects the same view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by id like the other children. A view of a different class under seg_tab_layout fails
   * with ClassCastException at the lookup rather than being reported missing.
   */
  @NonNull
  public final SegmentTabLayout segTabLayout;

  @NonNull
  public final TextView tvHotPlayer;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final ConstraintLayout vgFiltrate;

  @NonNull
  public final ConstraintLayout vgHotPlayer;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgNews;

  @NonNull
  public final ConstraintLayout vgPlayer;

  @NonNull
  public final ConstraintLayout vgTeam;

  public FragmentPlayerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivLeague, @NonNull ImageView ivTeam,
      @NonNull RecyclerView recyclerViewHotPlayer, @NonNull RecyclerView recyclerViewNews,
      @NonNull RecyclerView recyclerViewPlayer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SegmentTabLayout segTabLayout, @NonNull TextView tvHotPlayer,
      @NonNull TextView tvLeague, @NonNull TextView tvPlayer, @NonNull TextView tvTeam,
      @NonNull ConstraintLayout vgFiltrate, @NonNull ConstraintLayout vgHotPlayer,
      @NonNull ConstraintLayout vgLeague, @NonNull ConstraintLayout vgNews,
      @NonNull ConstraintLayout vgPlayer, @NonNull ConstraintLayout vgTeam) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivLeague = ivLeague;
    this.ivTeam = ivTeam;
    this.recyclerViewHotPlayer = recyclerViewHotPlayer;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewPlayer = recyclerViewPlayer;
    this.refreshLayout = refreshLayout;
    this.segTabLayout = segTabLayout;
    this.tvHotPlayer = tvHotPlayer;
    this.tvLeague = tvLeague;
    this.tvPlayer = tvPlayer;
    this.tvTeam = tvTeam;
    this.vgFiltrate = vgFiltrate;
    this.vgHotPlayer = vgHotPlayer;
    this.vgLeague = vgLeague;
    this.vgNews = vgNews;
    this.vgPlayer = vgPlayer;
    this.vgTeam = vgTeam;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The view is added with addView after
   * inflation, and binding happens afterwards.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every view through recycler_view_player exists but seg_tab_layout does not, the
   * root cast still runs first, then id becomes R.id.seg_tab_layout and the message names it.
   */
  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of this block and leads to the throw. Finishing the
    // block is not possible without returning.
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

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_player;
      RecyclerView recyclerViewHotPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHotPlayer == null) {
        break missingId;
      }

      id = R.id.recycler_view_news;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.recycler_view_player;
      RecyclerView recyclerViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlayer == null) {
        break missingId;
      }

      // No id is set or checked here, because the root itself is the refresh layout. A root of
      // another type throws ClassCastException here, before seg_tab_layout and the later views are
      // searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.seg_tab_layout;
      SegmentTabLayout segTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hot_player;
      TextView tvHotPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvHotPlayer == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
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

      id = R.id.vg_hot_player;
      ConstraintLayout vgHotPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vgHotPlayer == null) {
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

      id = R.id.vg_player;
      ConstraintLayout vgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vgPlayer == null) {
        break missingId;
      }

      id = R.id.vg_team;
      ConstraintLayout vgTeam = ViewBindings.findChildViewById(rootView, id);
      if (vgTeam == null) {
        break missingId;
      }

      // The root is cast again and passed as rootView. It is the same object as refreshLayout,
      // which is passed later in the argument list.
      return new FragmentPlayerBinding((SmartRefreshLayout) rootView, appBarLayout, ivLeague,
          ivTeam, recyclerViewHotPlayer, recyclerViewNews, recyclerViewPlayer, refreshLayout,
          segTabLayout, tvHotPlayer, tvLeague, tvPlayer, tvTeam, vgFiltrate, vgHotPlayer, vgLeague,
          vgNews, vgPlayer, vgTeam);
    }
    // id still holds the last id searched, which is the one that returned null, and
    // getResourceName turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. Views later in the order are never searched once one
    // lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
