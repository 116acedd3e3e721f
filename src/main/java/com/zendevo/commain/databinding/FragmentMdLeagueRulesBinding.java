/*
 * Inflates fragment_md_league_rules, or wraps a tree the caller already inflated, and exposes the
 * root and three child views as final fields. Both inflate overloads end in bind, which finds each
 * child by ID below the root and passes them to the constructor. A missing ID ends in a
 * NullPointerException, never a partly filled binding. Nothing else is held, so every call returns
 * a new binding over the tree it was given.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_md_league_rules: the rules text in flContainer, or vgNoData when there
 * are none.
 */
public final class FragmentMdLeagueRulesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final ConstraintLayout vgNoData;

  /**
   * Stores the views as given, with no checks; bind is the path that looks them all up in one
   * tree.
   */
  public FragmentMdLeagueRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvRules,
      @NonNull ConstraintLayout vgNoData) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvRules = tvRules;
    this.vgNoData = vgNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdLeagueRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMdLeagueRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_md_league_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentMdLeagueRulesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      // findChildViewById searches only below rootView and returns the match already typed; a view
      // under fl_container that is not a FrameLayout throws ClassCastException here.
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        // Breaking out skips the return, so the code after the block runs only after a failed
        // lookup, with id still holding that lookup's ID.
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentMdLeagueRulesBinding((ConstraintLayout) rootView, flContainer, tvRules,
          vgNoData);
    }
    // getResourceName turns the int back into package:type/entry form, so a missing tv_rules gives
    // a message ending in :id/tv_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
