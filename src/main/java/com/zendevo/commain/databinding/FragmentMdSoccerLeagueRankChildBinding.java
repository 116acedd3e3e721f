/*
 * Binds the fragment_md_soccer_league_rank_child layout to typed references for sixteen child
 * views. inflate builds the tree from that layout resource and hands the root to bind, which finds
 * each child by id in a fixed order and passes them with the root to the constructor. The fields
 * match the cup binding's except that tvGroupName, tvTitle, vgContent and vgNoData are absent. As
 * in the other bindings, any missing id ends in a NullPointerException naming it, and getRoot
 * returns the root ConstraintLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Each instance is a fixed set of references to one inflated tree: all fields are final and
 * assigned only in the constructor.
 */
public final class FragmentMdSoccerLeagueRankChildBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts to ConstraintLayout, so the child layout must also have one
   * at its top.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same ids, recycler_view and recycler_view_rule_color, as the cup binding; because
   * every lookup starts from the given rootView, each binding finds only the views in its own
   * tree.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRuleColor;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvLost;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWin;

  @NonNull
  public final ConstraintLayout vgRule;

  @NonNull
  public final ConstraintLayout vgRuleDesc;

  @NonNull
  public final View viewDivider;

  /**
   * Assigns the sixteen children and the root as given, with no checks; bind is the path that
   * proves each one was found.
   */
  public FragmentMdSoccerLeagueRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRuleColor,
      @NonNull TextView tvDraw, @NonNull TextView tvGoal, @NonNull TextView tvLose,
      @NonNull TextView tvLost, @NonNull TextView tvMatch, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvRule, @NonNull TextView tvRuleDesc,
      @NonNull TextView tvTeam, @NonNull TextView tvWin, @NonNull ConstraintLayout vgRule,
      @NonNull ConstraintLayout vgRuleDesc, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewRuleColor = recyclerViewRuleColor;
    this.tvDraw = tvDraw;
    this.tvGoal = tvGoal;
    this.tvLose = tvLose;
    this.tvLost = tvLost;
    this.tvMatch = tvMatch;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRule = tvRule;
    this.tvRuleDesc = tvRuleDesc;
    this.tvTeam = tvTeam;
    this.tvWin = tvWin;
    this.vgRule = vgRule;
    this.vgRuleDesc = vgRuleDesc;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdSoccerLeagueRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdSoccerLeagueRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs, rather
    // than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.fragment_md_soccer_league_rank_child, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs sixteen lookups and builds a binding only if every one returns a view; the first null
   * ends the search.
   */
  @NonNull
  public static FragmentMdSoccerLeagueRankChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: when every view through tv_win is found but vg_rule is missing, id equals
    // R.id.vg_rule at the break, vg_rule_desc and view_divider are never looked up, and the thrown
    // message names vg_rule.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_rule_color;
      RecyclerView recyclerViewRuleColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRuleColor == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_lost;
      TextView tvLost = ViewBindings.findChildViewById(rootView, id);
      if (tvLost == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_rule_desc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vg_rule;
      ConstraintLayout vgRule = ViewBindings.findChildViewById(rootView, id);
      if (vgRule == null) {
        break missingId;
      }

      id = R.id.vg_rule_desc;
      ConstraintLayout vgRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (vgRuleDesc == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMdSoccerLeagueRankChildBinding((ConstraintLayout) rootView, recyclerView,
          recyclerViewRuleColor, tvDraw, tvGoal, tvLose, tvLost, tvMatch, tvPoints, tvRank, tvRule,
          tvRuleDesc, tvTeam, tvWin, vgRule, vgRuleDesc, viewDivider);
    }
    // getResourceName yields the qualified form, e.g. com.zendevo.commain:id/view_divider, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the qualified name; no binding object exists
    // when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
