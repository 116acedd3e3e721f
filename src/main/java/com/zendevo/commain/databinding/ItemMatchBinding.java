/*
 * Binds the item_match layout. It gives typed access to eleven TextViews, two ImageViews, one
 * RecyclerView, three nested ConstraintLayouts, one plain View and the root. The inflate overloads
 * produce the view tree and defer to bind. Bind resolves every child by id, stopping at the first
 * that is absent, and hands them all to the constructor together with the root cast to
 * ConstraintLayout. Every child must be present in the layout or bind throws, and that includes
 * both the tv_soccer_ and tv_basket_ views.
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

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayRed;

  @NonNull
  public final TextView tvBasketLineUp;

  @NonNull
  public final TextView tvBasketScore;

  @NonNull
  public final TextView tvBasketStat;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeRed;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvSoccerScore;

  @NonNull
  public final TextView tvSoccerScoreDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The RecyclerView is stored as found. This class sets no adapter or layout manager on it, so
   * whatever uses the binding must configure it.
   */
  @NonNull
  public final RecyclerView recyclerViewEvent;

  /**
   * Declared as plain View, so a view of any type with the id view_mask passes the lookup in bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * The vg_ layouts are searched for below the root by id, so each is a nested layout held
   * alongside rootView rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout vgEvent;

  @NonNull
  public final ConstraintLayout vgScore;

  @NonNull
  public final ConstraintLayout vgTop;

  /**
   * The parameters follow the id order used in bind, not the field order. ivExpand, ivPlay and
   * recyclerViewEvent come right after rootView, and viewMask is last. Fifteen arguments share a
   * few types, so a wrong order can compile silently.
   */
  public ItemMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExpand,
      @NonNull ImageView ivPlay, @NonNull RecyclerView recyclerViewEvent,
      @NonNull TextView tvAwayName, @NonNull TextView tvAwayRed, @NonNull TextView tvBasketLineUp,
      @NonNull TextView tvBasketScore, @NonNull TextView tvBasketStat, @NonNull TextView tvHomeName,
      @NonNull TextView tvHomeRed, @NonNull TextView tvLeague, @NonNull TextView tvSoccerScore,
      @NonNull TextView tvSoccerScoreDesc, @NonNull TextView tvStatus,
      @NonNull ConstraintLayout vgEvent, @NonNull ConstraintLayout vgScore,
      @NonNull ConstraintLayout vgTop, @NonNull View viewMask) {
    this.rootView = rootView;
    this.tvAwayName = tvAwayName;
    this.tvAwayRed = tvAwayRed;
    this.tvBasketLineUp = tvBasketLineUp;
    this.tvBasketScore = tvBasketScore;
    this.tvBasketStat = tvBasketStat;
    this.tvHomeName = tvHomeName;
    this.tvHomeRed = tvHomeRed;
    this.tvLeague = tvLeague;
    this.tvSoccerScore = tvSoccerScore;
    this.tvSoccerScoreDesc = tvSoccerScoreDesc;
    this.tvStatus = tvStatus;
    this.ivExpand = ivExpand;
    this.ivPlay = ivPlay;
    this.recyclerViewEvent = recyclerViewEvent;
    this.viewMask = viewMask;
    this.vgEvent = vgEvent;
    this.vgScore = vgScore;
    this.vgTop = vgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // Ids are checked as iv_expand, iv_play, recycler_view_event, the tv_ ids alphabetically,
    // vg_event, vg_score, vg_top, then view_mask. For example, if only vg_score and view_mask are
    // missing, the message names vg_score.
    missingId: {
      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.recycler_view_event;
      // The generic lookup is cast to RecyclerView at assignment. A view with this id but of
      // another type throws ClassCastException instead of reaching the missing-id report.
      RecyclerView recyclerViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvent == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_away_red;
      TextView tvAwayRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayRed == null) {
        break missingId;
      }

      id = R.id.tv_basket_line_up;
      TextView tvBasketLineUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketLineUp == null) {
        break missingId;
      }

      id = R.id.tv_basket_score;
      TextView tvBasketScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketScore == null) {
        break missingId;
      }

      id = R.id.tv_basket_stat;
      TextView tvBasketStat = ViewBindings.findChildViewById(rootView, id);
      if (tvBasketStat == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_home_red;
      TextView tvHomeRed = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRed == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_soccer_score;
      TextView tvSoccerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerScore == null) {
        break missingId;
      }

      id = R.id.tv_soccer_score_desc;
      TextView tvSoccerScoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerScoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vg_event;
      ConstraintLayout vgEvent = ViewBindings.findChildViewById(rootView, id);
      if (vgEvent == null) {
        break missingId;
      }

      id = R.id.vg_score;
      ConstraintLayout vgScore = ViewBindings.findChildViewById(rootView, id);
      if (vgScore == null) {
        break missingId;
      }

      id = R.id.vg_top;
      ConstraintLayout vgTop = ViewBindings.findChildViewById(rootView, id);
      if (vgTop == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new ItemMatchBinding((ConstraintLayout) rootView, ivExpand, ivPlay,
          recyclerViewEvent, tvAwayName, tvAwayRed, tvBasketLineUp, tvBasketScore, tvBasketStat,
          tvHomeName, tvHomeRed, tvLeague, tvSoccerScore, tvSoccerScoreDesc, tvStatus, vgEvent,
          vgScore, vgTop, viewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown as a NullPointerException whose message carries the full resource name held
    // in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
