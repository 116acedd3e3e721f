/*
 * Holds typed, final references into an inflated activity_main hierarchy: its ConstraintLayout
 * root, the CommonTabLayout and the ViewPager2. Both inflate overloads inflate the layout
 * unattached, optionally add the root to parent, then hand it to bind. bind can also wrap a
 * hierarchy inflated elsewhere. It looks up each required view by ID beneath the root, then either
 * builds the binding or throws.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binding for activity_main: the page ViewPager2 above the bottom CommonTabLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The exact view passed to bind, kept as the layout's root type. getRoot returns this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabMain;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Does no checking of its own. bind only calls it after every lookup has returned a view.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTabLayout tabMain,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabMain = tabMain;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tab_main;
      // The generic result is cast at this assignment, so a view of another type carrying tab_main
      // throws ClassCastException here.
      CommonTabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabMain, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller probing for a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
