package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Typed references to the views of fragment_basket_team_brief, with a NestedScrollView root. Each
 * reference is fixed once bind succeeds.
 */
public final class FragmentBasketTeamBriefBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView briefTitleText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final ConstraintLayout briefLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout coachLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * Typed as a plain View, so any view class placed under view_divider satisfies the binding.
   */
  @NonNull
  public final View dividerView;

  public FragmentBasketTeamBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView briefText, @NonNull TextView briefTitleText, @NonNull TextView cityText,
      @NonNull TextView coachText, @NonNull ConstraintLayout briefLayout,
      @NonNull LinearLayout cityLayout, @NonNull LinearLayout coachLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull View dividerView) {
    this.rootView = rootView;
    this.briefText = briefText;
    this.briefTitleText = briefTitleText;
    this.cityText = cityText;
    this.coachText = coachText;
    this.briefLayout = briefLayout;
    this.cityLayout = cityLayout;
    this.coachLayout = coachLayout;
    this.infoLayout = infoLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketTeamBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentBasketTeamBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basket_team_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentBasketTeamBriefBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_brief;
      TextView briefText = ViewBindings.findChildViewById(rootView, id);
      if (briefText == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      TextView briefTitleText = ViewBindings.findChildViewById(rootView, id);
      if (briefTitleText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView coachText = ViewBindings.findChildViewById(rootView, id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.vg_brief;
      ConstraintLayout briefLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLayout == null) {
        break missingId;
      }

      id = R.id.vg_city;
      LinearLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.vg_coach;
      LinearLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.vg_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // The divider is checked last. If it and an earlier view are both missing, only the earlier
      // one is reported.
      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentBasketTeamBriefBinding((NestedScrollView) rootView, briefText,
          briefTitleText, cityText, coachText, briefLayout, cityLayout, coachLayout, infoLayout,
          dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
