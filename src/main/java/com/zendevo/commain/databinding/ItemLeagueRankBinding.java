/*
 * Binds the item_league_rank layout. The inflate overloads create the view tree and hand its root
 * to bind. Bind finds one ImageView and nine TextViews by id under that root and passes them to
 * the constructor along with the root. The root is exposed twice, as rootView and as contentView,
 * and both refer to the same object. If any child is absent, bind throws instead of returning a
 * partly filled binding.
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

import com.zendevo.commain.R;

public final class ItemLeagueRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same instance as rootView, because bind passes the cast root for both, so changes
   * made through either field affect the same layout.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView ivFlag;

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
  public final TextView tvTeam;

  @NonNull
  public final TextView tvWin;

  /**
   * The arguments come in a different order from the field declarations. contentView is the last
   * parameter, so a direct caller must follow this parameter list. Most parameters are TextViews,
   * so a mixed-up order still compiles but puts views in the wrong fields.
   */
  public ItemLeagueRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag,
      @NonNull TextView tvDraw, @NonNull TextView tvGoal, @NonNull TextView tvLose,
      @NonNull TextView tvLost, @NonNull TextView tvMatch, @NonNull TextView tvPoints,
      @NonNull TextView tvRank, @NonNull TextView tvTeam, @NonNull TextView tvWin,
      @NonNull ConstraintLayout contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.ivFlag = ivFlag;
    this.tvDraw = tvDraw;
    this.tvGoal = tvGoal;
    this.tvLose = tvLose;
    this.tvLost = tvLost;
    this.tvMatch = tvMatch;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvTeam = tvTeam;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null because addView is called on it. With
    // false, the parent only guides the layout params and the returned root stays detached.
    View root = inflater.inflate(R.layout.item_league_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueRankBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The lookup order is iv_flag first, then the TextViews in alphabetical order of their ids. If
    // both tv_lose and tv_win are missing, id is still R.id.tv_lose at the break, so only that one
    // is reported.
    missingId: {
      id = R.id.iv_flag;
      // The result of the generic lookup is cast to the declared type at assignment. A view with
      // this id that is not an ImageView throws ClassCastException rather than reaching the
      // missing-id report.
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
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

      // The content layout is the root view itself.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      return new ItemLeagueRankBinding((ConstraintLayout) rootView, ivFlag, tvDraw, tvGoal,
          tvLose, tvLost, tvMatch, tvPoints, tvRank, tvTeam, tvWin, contentView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
