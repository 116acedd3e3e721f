/*
 * Maps activity_user_home_page onto typed fields: a title bar, a collapsing header and an article
 * list inside a SmartRefreshLayout. inflate builds the tree and ends in bind, or bind is called on
 * a root that already exists. bind checks eleven IDs in a fixed order and constructs the object
 * only when all are present, otherwise it throws naming the first absent one. All fields are final
 * and set once, so nothing is shared or changed later.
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
 * Binding for activity_user_home_page: title bar, collapsing author header and the
 * article list inside refreshLayout.
 */
public final class ActivityUserHomePageBinding implements ViewBinding {
  /**
   * The object passed to bind as its root, kept as a ConstraintLayout; every other field is a view
   * located beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  public ActivityUserHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerViewArticle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername,
      @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.recyclerViewArticle = recyclerViewArticle;
    this.refreshLayout = refreshLayout;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type instead of ViewBinding's View, so no cast is needed to use
    // it as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no layout params here; the container
    // it is later added to sets them.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
    if (attachToParent) {
      // Appends root to parent's children; this happens before bind checks any view.
      parent.addView(root);
    }
    // An exception from bind leaves root attached to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records its ID in id, and on null it breaks to the throw after this block. With
    // tv_fans and tv_username both missing, tv_fans is reported because it is looked up first. The
    // return inside runs only after all eleven lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The lookup's generic type casts the result to SmartRefreshLayout here; a view of another
      // class with this ID causes ClassCastException instead of the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityUserHomePageBinding((ConstraintLayout) rootView, appBarLayout, ivAvatar,
          ivBack, recyclerViewArticle, refreshLayout, tvDesc, tvFans, tvFollow, tvTitle, tvUsername,
          vgTitleBar);
    }
    // Looks up the package-qualified name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate overload declares it. A layout without any one of the eleven
    // views fails here, when it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
