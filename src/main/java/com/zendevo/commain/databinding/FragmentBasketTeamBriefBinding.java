/*
 * Binds the fragment_basket_team_brief layout to final fields: a NestedScrollView root holding
 * text views, their grouping layouts and a divider. inflate inflates the layout and passes the
 * root to bind. bind resolves nine children in a fixed order and returns only when all are found;
 * otherwise it throws, naming the first missing id.
 */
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

public final class FragmentBasketTeamBriefBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvBriefTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final ConstraintLayout vgBrief;

  @NonNull
  public final LinearLayout vgCity;

  @NonNull
  public final LinearLayout vgCoach;

  @NonNull
  public final ConstraintLayout vgInfo;

  /**
   * This field is typed as plain View, so any widget with id view_divider satisfies the lookup
   * without a type check.
   */
  @NonNull
  public final View viewDivider;

  public FragmentBasketTeamBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvBrief, @NonNull TextView tvBriefTitle, @NonNull TextView tvCity,
      @NonNull TextView tvCoach, @NonNull ConstraintLayout vgBrief,
      @NonNull LinearLayout vgCity, @NonNull LinearLayout vgCoach,
      @NonNull ConstraintLayout vgInfo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvBrief = tvBrief;
    this.tvBriefTitle = tvBriefTitle;
    this.tvCity = tvCity;
    this.tvCoach = tvCoach;
    this.vgBrief = vgBrief;
    this.vgCity = vgCity;
    this.vgCoach = vgCoach;
    this.vgInfo = vgInfo;
    this.viewDivider = viewDivider;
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

  @NonNull
  public static FragmentBasketTeamBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_basket_team_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketTeamBriefBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the missing view.
    missingId: {
      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      TextView tvBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_coach;
      TextView tvCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.vg_brief;
      ConstraintLayout vgBrief = ViewBindings.findChildViewById(rootView, id);
      if (vgBrief == null) {
        break missingId;
      }

      id = R.id.vg_city;
      // vg_city and vg_coach are assigned to LinearLayout, while vg_brief and vg_info are
      // ConstraintLayouts. A view of another type throws ClassCastException here instead of being
      // reported missing.
      LinearLayout vgCity = ViewBindings.findChildViewById(rootView, id);
      if (vgCity == null) {
        break missingId;
      }

      id = R.id.vg_coach;
      LinearLayout vgCoach = ViewBindings.findChildViewById(rootView, id);
      if (vgCoach == null) {
        break missingId;
      }

      id = R.id.vg_info;
      ConstraintLayout vgInfo = ViewBindings.findChildViewById(rootView, id);
      if (vgInfo == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all nine lookups pass, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new FragmentBasketTeamBriefBinding((NestedScrollView) rootView, tvBrief,
          tvBriefTitle, tvCity, tvCoach, vgBrief, vgCity, vgCoach, vgInfo,
          viewDivider);
    }
    // Example: if vg_coach is absent, six lookups succeed first, id stays R.id.vg_coach, and the
    // message ends with a resource name of the form package:id/vg_coach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
