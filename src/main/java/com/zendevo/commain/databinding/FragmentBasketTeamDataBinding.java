/*
 * Binds the fragment_basket_team_data layout to final fields: a NestedScrollView holding paired
 * match and season lists plus their title and text views. The inflate overloads inflate the layout
 * and hand the root to bind, which can also bind a root inflated elsewhere. bind resolves twelve
 * children in a fixed order and either returns an instance with all of them set or throws on the
 * first one missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentBasketTeamDataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The match and season sections each have a main list and a details list. All four are required,
   * and bind resolves them before any text view.
   */
  @NonNull
  public final RecyclerView matchRecyclerView;

  @NonNull
  public final RecyclerView matchDetailsRecyclerView;

  @NonNull
  public final RecyclerView seasonRecyclerView;

  @NonNull
  public final RecyclerView seasonDetailsRecyclerView;

  @NonNull
  public final TextView matchDescText;

  @NonNull
  public final TextView matchTitleText;

  @NonNull
  public final TextView seasonText;

  @NonNull
  public final TextView seasonTitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout matchTitleLayout;

  @NonNull
  public final ConstraintLayout seasonLayout;

  @NonNull
  public final ConstraintLayout seasonTitleLayout;

  /**
   * Receives the root plus twelve children in field order and stores them unchecked; bind is what
   * guarantees none is null.
   */
  public FragmentBasketTeamDataBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView matchRecyclerView, @NonNull RecyclerView matchDetailsRecyclerView,
      @NonNull RecyclerView seasonRecyclerView, @NonNull RecyclerView seasonDetailsRecyclerView,
      @NonNull TextView matchDescText, @NonNull TextView matchTitleText,
      @NonNull TextView seasonText, @NonNull TextView seasonTitleText, @NonNull TextView timeText,
      @NonNull ConstraintLayout matchTitleLayout, @NonNull ConstraintLayout seasonLayout,
      @NonNull ConstraintLayout seasonTitleLayout) {
    this.rootView = rootView;
    this.matchRecyclerView = matchRecyclerView;
    this.matchDetailsRecyclerView = matchDetailsRecyclerView;
    this.seasonRecyclerView = seasonRecyclerView;
    this.seasonDetailsRecyclerView = seasonDetailsRecyclerView;
    this.matchDescText = matchDescText;
    this.matchTitleText = matchTitleText;
    this.seasonText = seasonText;
    this.seasonTitleText = seasonTitleText;
    this.timeText = timeText;
    this.matchTitleLayout = matchTitleLayout;
    this.seasonLayout = seasonLayout;
    this.seasonTitleLayout = seasonTitleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below through addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_basket_team_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketTeamDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking from this labeled block skips the return and reaches the throw, with id naming the
    // first view in this order that was not found.
    missingId: {
      id = R.id.recycler_view_match;
      RecyclerView matchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_match_details;
      RecyclerView matchDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (matchDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_season;
      RecyclerView seasonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_season_details;
      RecyclerView seasonDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView matchDescText = ViewBindings.findChildViewById(rootView, id);
      if (matchDescText == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView matchTitleText = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleText == null) {
        break missingId;
      }

      // R.id.tv_season is the same constant the player season binding looks up. The search is
      // confined to this root's tree, so the two layouts do not interfere.
      id = R.id.tv_season;
      TextView seasonText = ViewBindings.findChildViewById(rootView, id);
      if (seasonText == null) {
        break missingId;
      }

      id = R.id.tv_season_title;
      TextView seasonTitleText = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vg_match_title;
      ConstraintLayout matchTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleLayout == null) {
        break missingId;
      }

      id = R.id.vg_season;
      ConstraintLayout seasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonLayout == null) {
        break missingId;
      }

      id = R.id.vg_season_title;
      ConstraintLayout seasonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitleLayout == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every lookup succeeds, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new FragmentBasketTeamDataBinding((NestedScrollView) rootView, matchRecyclerView,
          matchDetailsRecyclerView, seasonRecyclerView, seasonDetailsRecyclerView, matchDescText,
          matchTitleText, seasonText, seasonTitleText, timeText, matchTitleLayout, seasonLayout,
          seasonTitleLayout);
    }
    // Example: if vg_season is absent, the ten lookups before it succeed, id stays R.id.vg_season,
    // and the message ends with a resource name of the form package:id/vg_season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
