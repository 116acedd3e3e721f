/*
 * Builds typed references to the fragment_soccer_team_brief views, either by inflating the layout
 * or by wrapping a tree the caller inflated. inflate always finishes in bind. bind finds the five
 * text views and the group by ID under the NestedScrollView root, then passes them with the root
 * to the constructor. The binding holds only these final references and reads no data, so filling
 * the texts is left to the caller.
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
  public final TextView tvArea;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvBriefTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout vgBrief;

  /**
   * Fields are final and set once here, so a binding always points at the views it was built with;
   * another tree needs a new instance.
   */
  public FragmentSoccerTeamBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvArea, @NonNull TextView tvBrief, @NonNull TextView tvBriefTitle,
      @NonNull TextView tvCity, @NonNull TextView tvTime,
      @NonNull ConstraintLayout vgBrief) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvBrief = tvBrief;
    this.tvBriefTitle = tvBriefTitle;
    this.tvCity = tvCity;
    this.tvTime = tvTime;
    this.vgBrief = vgBrief;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoccerTeamBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Call the three-argument form with the future container when the root's layout_ width and
    // height must be kept; with no parent they are ignored.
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
      // Lookups run in field-name order, tv_area to vg_brief. If tv_city and vg_brief were both
      // absent, only tv_city would be reported, because the search stops there.
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      // If two descendants share an ID, the first found wins. The search goes through the root's
      // children in order, covering each child's whole subtree before the next.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vg_brief;
      ConstraintLayout vgBrief = ViewBindings.findChildViewById(rootView, id);
      if (vgBrief == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentSoccerTeamBriefBinding((NestedScrollView) rootView, tvArea, tvBrief,
          tvBriefTitle, tvCity, tvTime, vgBrief);
    }
    // Reached only through a break, so id is always assigned here; a missing tv_time, for example,
    // gives a message ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
