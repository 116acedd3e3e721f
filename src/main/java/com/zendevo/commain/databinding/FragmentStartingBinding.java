/*
 * Wraps the fragment_starting layout, whose root is a SmartRefreshLayout, in typed references to
 * twenty child views plus the root held under two names. inflate creates the tree unattached, adds
 * it to a parent on request and passes it to bind. bind finds each child by ID in a fixed order
 * and stops with a NullPointerException at the first one absent. Only when all are found does it
 * cast the root and call the constructor. The binding stores references and nothing else, so
 * filling the lists and texts happens outside it.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_starting, rooted in its SmartRefreshLayout: both starting line-ups
 * and the recent formations of each team. Fields are named after their view IDs.
 */
public final class FragmentStartingBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivFormationHint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAwayFormation;

  @NonNull
  public final RecyclerView rvAwayStarting;

  @NonNull
  public final RecyclerView rvHomeFormation;

  @NonNull
  public final RecyclerView rvHomeStarting;

  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final TextView tvAwayFormation;

  @NonNull
  public final TextView tvAwayTitle;

  @NonNull
  public final TextView tvFormationTitle;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvHomeFormation;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvStartingNoData;

  @NonNull
  public final ConstraintLayout vgAwayFormationTitle;

  @NonNull
  public final ConstraintLayout vgFormationTitle;

  @NonNull
  public final ConstraintLayout vgHomeFormationTitle;

  @NonNull
  public final ConstraintLayout vgStarting;

  @NonNull
  public final ConstraintLayout vgStartingData;

  @NonNull
  public final ConstraintLayout vgStartingList;

  @NonNull
  public final ConstraintLayout vgStartingTitle;

  /**
   * Parameters follow field order, alphabetical after rootView and refreshLayout. Neighbouring
   * arguments of one type, such as the four RecyclerViews or the eight TextViews, can therefore be
   * swapped without a compile error and would bind the wrong view. bind passes them in exactly
   * this order.
   */
  public FragmentStartingBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivFormationHint, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAwayFormation, @NonNull RecyclerView rvAwayStarting,
      @NonNull RecyclerView rvHomeFormation, @NonNull RecyclerView rvHomeStarting,
      @NonNull TextView tvAwayCoach, @NonNull TextView tvAwayFormation,
      @NonNull TextView tvAwayTitle, @NonNull TextView tvFormationTitle,
      @NonNull TextView tvHomeCoach, @NonNull TextView tvHomeFormation,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvStartingNoData,
      @NonNull ConstraintLayout vgAwayFormationTitle, @NonNull ConstraintLayout vgFormationTitle,
      @NonNull ConstraintLayout vgHomeFormationTitle, @NonNull ConstraintLayout vgStarting,
      @NonNull ConstraintLayout vgStartingData, @NonNull ConstraintLayout vgStartingList,
      @NonNull ConstraintLayout vgStartingTitle) {
    // Assignments only; no view is inspected, so a binding built by hand from views of different
    // trees is not detected.
    this.rootView = rootView;
    this.ivFormationHint = ivFormationHint;
    this.refreshLayout = refreshLayout;
    this.rvAwayFormation = rvAwayFormation;
    this.rvAwayStarting = rvAwayStarting;
    this.rvHomeFormation = rvHomeFormation;
    this.rvHomeStarting = rvHomeStarting;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayFormation = tvAwayFormation;
    this.tvAwayTitle = tvAwayTitle;
    this.tvFormationTitle = tvFormationTitle;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeFormation = tvHomeFormation;
    this.tvHomeTitle = tvHomeTitle;
    this.tvStartingNoData = tvStartingNoData;
    this.vgAwayFormationTitle = vgAwayFormationTitle;
    this.vgFormationTitle = vgFormationTitle;
    this.vgHomeFormationTitle = vgHomeFormationTitle;
    this.vgStarting = vgStarting;
    this.vgStartingData = vgStartingData;
    this.vgStartingList = vgStartingList;
    this.vgStartingTitle = vgStartingTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same object as refreshLayout, already typed as SmartRefreshLayout so its refresh
    // methods need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are dropped by the inflater;
    // use the three-argument form to keep them.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_starting, parent, false);
    if (attachToParent) {
      // bind runs after addView, so when attachToParent is true the returned binding's root is
      // already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentStartingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Twenty lookups run in this fixed order, iv_formation_hint to vg_starting_title;
      // refreshLayout is not among them because it is taken from the root. If rootView is not a
      // ViewGroup, findChildViewById finds nothing, so the first lookup fails and the message
      // names iv_formation_hint.
      id = R.id.iv_formation_hint;
      ImageView ivFormationHint = ViewBindings.findChildViewById(rootView, id);
      if (ivFormationHint == null) {
        break missingId;
      }

      id = R.id.rv_away_formation;
      // The returned view is typed by the variable; if the view under rv_away_formation is of
      // another class, ClassCastException is thrown at this assignment rather than at first use.
      RecyclerView rvAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayFormation == null) {
        break missingId;
      }

      id = R.id.rv_away_starting;
      RecyclerView rvAwayStarting = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayStarting == null) {
        break missingId;
      }

      id = R.id.rv_home_formation;
      RecyclerView rvHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFormation == null) {
        break missingId;
      }

      // If an ID appears twice in the tree, the first match in child order is bound and the other
      // is never reached, so each list needs its own ID.
      id = R.id.rv_home_starting;
      RecyclerView rvHomeStarting = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeStarting == null) {
        break missingId;
      }

      id = R.id.tv_away_coach;
      TextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tv_away_formation;
      TextView tvAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFormation == null) {
        break missingId;
      }

      id = R.id.tv_away_title;
      TextView tvAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTitle == null) {
        break missingId;
      }

      id = R.id.tv_formation_title;
      TextView tvFormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormationTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_coach;
      // Order decides what is reported: with tv_home_coach and tv_starting_no_data both missing,
      // the search stops here and the message names only tv_home_coach.
      TextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tv_home_formation;
      TextView tvHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFormation == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_starting_no_data;
      TextView tvStartingNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingNoData == null) {
        break missingId;
      }

      id = R.id.vg_away_formation_title;
      ConstraintLayout vgAwayFormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgAwayFormationTitle == null) {
        break missingId;
      }

      id = R.id.vg_formation_title;
      ConstraintLayout vgFormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgFormationTitle == null) {
        break missingId;
      }

      id = R.id.vg_home_formation_title;
      ConstraintLayout vgHomeFormationTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgHomeFormationTitle == null) {
        break missingId;
      }

      id = R.id.vg_starting;
      ConstraintLayout vgStarting = ViewBindings.findChildViewById(rootView, id);
      if (vgStarting == null) {
        break missingId;
      }

      id = R.id.vg_starting_data;
      ConstraintLayout vgStartingData = ViewBindings.findChildViewById(rootView, id);
      if (vgStartingData == null) {
        break missingId;
      }

      id = R.id.vg_starting_list;
      ConstraintLayout vgStartingList = ViewBindings.findChildViewById(rootView, id);
      if (vgStartingList == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every child was found, and only then are the two
      // casts of rootView tried.
      id = R.id.vg_starting_title;
      ConstraintLayout vgStartingTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgStartingTitle == null) {
        break missingId;
      }

      // refreshLayout is the root itself, not a child, so both fields hold the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // rootView must be the layout's SmartRefreshLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentStartingBinding((SmartRefreshLayout) rootView, ivFormationHint,
          refreshLayout, rvAwayFormation, rvAwayStarting, rvHomeFormation, rvHomeStarting,
          tvAwayCoach, tvAwayFormation, tvAwayTitle, tvFormationTitle, tvHomeCoach, tvHomeFormation,
          tvHomeTitle, tvStartingNoData, vgAwayFormationTitle, vgFormationTitle,
          vgHomeFormationTitle, vgStarting, vgStartingData, vgStartingList, vgStartingTitle);
    }
    // A missing view is therefore reported before a wrong root type could be, since the casts come
    // after all lookups. For example, an absent vg_starting_data gives a message ending in
    // :id/vg_starting_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
