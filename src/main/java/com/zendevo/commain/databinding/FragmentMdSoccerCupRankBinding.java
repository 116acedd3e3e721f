/*
 * Binds the fragment_md_soccer_cup_rank layout to typed view references. The two-argument inflate
 * builds the view tree from that layout resource and passes its root to bind, which looks up each
 * of twenty child views by id and hands them, with the root, to the constructor. An instance only
 * holds these references, and getRoot returns the root ConstraintLayout for the caller to place on
 * screen. bind fails with a NullPointerException naming the first id it could not find, so a
 * layout missing any of these ids never yields a partly filled binding.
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
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of the single tree it was bound from.
 */
public final class FragmentMdSoccerCupRankBinding implements ViewBinding {
  /**
   * The top of the bound tree and the value getRoot returns; bind casts the inflated root to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRuleColor;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLose;

  /**
   * Distinct from tvLose: bind looks up tv_lose and tv_lost as two separate ids, and a layout
   * lacking either one fails.
   */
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWin;

  /**
   * vgContent and vgNoData are required here, while the league child binding in this package binds
   * neither of them.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgNoData;

  @NonNull
  public final ConstraintLayout vgRule;

  @NonNull
  public final ConstraintLayout vgRuleDesc;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the views without checking them; only bind guarantees each is present, so a direct
   * caller must pass a complete, matching set itself.
   */
  public FragmentMdSoccerCupRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewRuleColor,
      @NonNull TextView tvDraw, @NonNull TextView tvGoal, @NonNull TextView tvGroupName,
      @NonNull TextView tvLose, @NonNull TextView tvLost, @NonNull TextView tvMatch,
      @NonNull TextView tvPoints, @NonNull TextView tvRank, @NonNull TextView tvRule,
      @NonNull TextView tvRuleDesc, @NonNull TextView tvTeam, @NonNull TextView tvTitle,
      @NonNull TextView tvWin, @NonNull ConstraintLayout vgContent,
      @NonNull ConstraintLayout vgNoData, @NonNull ConstraintLayout vgRule,
      @NonNull ConstraintLayout vgRuleDesc, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewRuleColor = recyclerViewRuleColor;
    this.tvDraw = tvDraw;
    this.tvGoal = tvGoal;
    this.tvGroupName = tvGroupName;
    this.tvLose = tvLose;
    this.tvLost = tvLost;
    this.tvMatch = tvMatch;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRule = tvRule;
    this.tvRuleDesc = tvRuleDesc;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.tvWin = tvWin;
    this.vgContent = vgContent;
    this.vgNoData = vgNoData;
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
  public static FragmentMdSoccerCupRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdSoccerCupRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_md_soccer_cup_rank, parent, false);
    // With attachToParent true, parent must be non-null or addView throws; a null parent is only
    // usable with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing, so the order
   * decides which id an error reports.
   */
  @NonNull
  public static FragmentMdSoccerCupRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if recycler_view and recycler_view_rule_color are found but tv_draw is not, id is
    // left at R.id.tv_draw, the break skips the constructor, and tv_draw is reported even when
    // later ids are absent as well.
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

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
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

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentMdSoccerCupRankBinding((ConstraintLayout) rootView, recyclerView,
          recyclerViewRuleColor, tvDraw, tvGoal, tvGroupName, tvLose, tvLost, tvMatch, tvPoints,
          tvRank, tvRule, tvRuleDesc, tvTeam, tvTitle, tvWin, vgContent, vgNoData, vgRule,
          vgRuleDesc, viewDivider);
    }
    // getResourceName gives the qualified name, e.g. com.zendevo.commain:id/tv_rank, so the message
    // names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Treats a layout without a required id as a broken non-null contract, matching the @NonNull
    // fields, instead of returning a binding with gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
