/*
 * Binds the fragment_national_team layout, whose top element is a SmartRefreshLayout. The same
 * object fills both rootView and refreshLayout. inflate builds the tree and passes it to bind,
 * which finds the remaining children by id in a fixed order. If a view is absent, bind throws a
 * NullPointerException naming the first missing id. The root's type is checked only by casts, so a
 * layout with a different top element fails with ClassCastException instead.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * All fields are final and are set only by the constructor from views found during bind.
 */
public final class FragmentNationalTeamBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewTeam;

  /**
   * Always the same object as rootView, because it is taken from the cast root rather than looked
   * up. It can never be the view reported as missing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final ConstraintLayout vgFiltrate;

  @NonNull
  public final ConstraintLayout vgLeague;

  @NonNull
  public final ConstraintLayout vgNews;

  @NonNull
  public final ConstraintLayout vgTeam;

  public FragmentNationalTeamBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivLeague,
      @NonNull RecyclerView recyclerViewNews, @NonNull RecyclerView recyclerViewTeam,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLeague,
      @NonNull TextView tvTeam, @NonNull ConstraintLayout vgFiltrate,
      @NonNull ConstraintLayout vgLeague, @NonNull ConstraintLayout vgNews,
      @NonNull ConstraintLayout vgTeam) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivLeague = ivLeague;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewTeam = recyclerViewTeam;
    this.refreshLayout = refreshLayout;
    this.tvLeague = tvLeague;
    this.tvTeam = tvTeam;
    this.vgFiltrate = vgFiltrate;
    this.vgLeague = vgLeague;
    this.vgNews = vgNews;
    this.vgTeam = vgTeam;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and attaching, if requested, is done by hand
    // on the next line.
    View root = inflater.inflate(R.layout.fragment_national_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block with id set is the only way to reach the throw below.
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

      // No lookup is done here, so id still holds R.id.recycler_view_team, but nothing reads it
      // before the next assignment. If the root is not a SmartRefreshLayout, this cast throws
      // before tv_league and later views are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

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

      // Casts the root a second time. It is the same object already stored as refreshLayout.
      return new FragmentNationalTeamBinding((SmartRefreshLayout) rootView, appBarLayout, ivLeague,
          recyclerViewNews, recyclerViewTeam, refreshLayout, tvLeague, tvTeam, vgFiltrate, vgLeague,
          vgNews, vgTeam);
    }
    // Example: if only vg_news is absent, id is R.id.vg_news here, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
