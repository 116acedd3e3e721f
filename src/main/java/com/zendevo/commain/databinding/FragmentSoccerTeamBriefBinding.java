package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_soccer_team_brief, rooted in a NestedScrollView: three info rows
 * and the description group.
 */
public final class FragmentSoccerTeamBriefBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvBriefTitle;

  @NonNull
  public final TextView stadiumText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final ConstraintLayout descGroup;

  public FragmentSoccerTeamBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView areaText, @NonNull TextView descText, @NonNull TextView tvBriefTitle,
      @NonNull TextView stadiumText, @NonNull TextView createTimeText,
      @NonNull ConstraintLayout descGroup) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.descText = descText;
    this.tvBriefTitle = tvBriefTitle;
    this.stadiumText = stadiumText;
    this.createTimeText = createTimeText;
    this.descGroup = descGroup;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoccerTeamBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentSoccerTeamBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_soccer_team_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentSoccerTeamBriefBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_brief_title;
      TextView tvBriefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView stadiumText = ViewBindings.findChildViewById(rootView, id);
      if (stadiumText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.vg_brief;
      ConstraintLayout descGroup = ViewBindings.findChildViewById(rootView, id);
      if (descGroup == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentSoccerTeamBriefBinding((NestedScrollView) rootView, areaText, descText,
          tvBriefTitle, stadiumText, createTimeText, descGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
