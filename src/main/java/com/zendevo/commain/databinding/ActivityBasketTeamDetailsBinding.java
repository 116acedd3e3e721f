/*
 * Exposes the basket team details layout's fourteen child views and its ConstraintLayout root as
 * typed final fields. inflate selects the layout and always routes its root through bind. bind
 * resolves the IDs one after another and either builds the binding or throws for the first absent
 * one. Several IDs here, such as iv_back, tab_layout, vg_title_bar and view_pager, are the same
 * R.id constants the other detail bindings look up. Only the layout resource passed to inflate
 * distinguishes this binding from those.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_basket_team_details: title bar, collapsing team header, tab bar
 * and ViewPager2.
 */
public final class ActivityBasketTeamDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is not connected to viewPager here; any syncing between the tabs and the pages is set up
   * by the caller.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCurRecord;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Keeps each reference as given, with no null check. bind is the only path that verifies the
   * views exist.
   */
  public ActivityBasketTeamDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvArea,
      @NonNull TextView tvCurRecord, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvRecord, @NonNull TextView tvShortName,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgTitleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvCurRecord = tvCurRecord;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRecord = tvRecord;
    this.tvShortName = tvShortName;
    this.tvTitle = tvTitle;
    this.vgTitleBar = vgTitleBar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the stored root without a lookup, so it is the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout params from the XML are not resolved until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityBasketTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBasketTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching by hand before bind means a missing-view
    // exception leaves the root already inside parent.
    View root = inflater.inflate(R.layout.activity_basket_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityBasketTeamDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from any check leaves this block and falls to the throw. The constructor is reached
    // only when all fourteen lookups succeed.
    missingId: {
      // Lookups run in alphabetical ID order. If tv_area and tv_record were both missing, only
      // tv_area would be reported, because the block exits before tv_record is tried.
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

      // The assignment casts findChildViewById's generic result to CommonTabLayout. A different
      // view type under tab_layout therefore throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cur_record;
      TextView tvCurRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCurRecord == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // This is the final lookup. The ConstraintLayout cast of rootView comes after it, so a
      // wrong-typed root is detected only once every child has been found.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityBasketTeamDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          ivAvatar, ivBack, tabLayout, tvArea, tvCurRecord, tvDesc, tvName, tvPosition,
          tvRecord, tvShortName, tvTitle, vgTitleBar, viewPager);
    }
    // getResourceName converts the failed id into a package:id/name string, for example
    // package:id/view_pager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported with NullPointerException, its message being the resource name
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
