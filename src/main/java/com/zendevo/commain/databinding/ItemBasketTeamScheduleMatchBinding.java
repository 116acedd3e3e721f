/*
 * Keeps references to the ConstraintLayout root, two ImageViews and six TextViews of the
 * item_basket_team_schedule_match layout. The inflate methods build the view tree and hand it to
 * bind, which looks up the eight children by id in a fixed order and either returns a new holder
 * or throws naming the first missing id. getRoot hands back the exact root bind received.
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

public final class ItemBasketTeamScheduleMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as ImageView, so the view under iv_away_logo must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  public ItemBasketTeamScheduleMatchBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo, @NonNull TextView tvAwayName,
      @NonNull TextView tvHomeName, @NonNull TextView tvLeague, @NonNull TextView tvResult,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.root = root;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvLeague = tvLeague;
    this.tvResult = tvResult;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketTeamScheduleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTeamScheduleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams; inflate returns the new root itself because
    // attach is false.
    View root = inflater.inflate(R.layout.item_basket_team_schedule_match, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTeamScheduleMatchBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Logo lookups come first, so a missing logo id is reported ahead of any missing text view.
      id = R.id.iv_away_logo;
      // findChildViewById's result is cast to the declared type, so a child with this id but
      // another view class throws ClassCastException here rather than reaching the missing-id
      // path.
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemBasketTeamScheduleMatchBinding((ConstraintLayout) rootView, ivAwayLogo,
          ivHomeLogo, tvAwayName, tvHomeName, tvLeague, tvResult, tvScore, tvTime);
    }
    // With tv_home_name absent, id holds R.id.tv_home_name and the message ends in
    // id/tv_home_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
