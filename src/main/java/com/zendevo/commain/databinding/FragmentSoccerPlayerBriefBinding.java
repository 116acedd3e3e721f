/*
 * Binds the fragment_soccer_player_brief layout, whose root is a NestedScrollView, to twenty typed
 * child references: one RecyclerView, nine TextViews, seven layout groups and three plain Views.
 * inflate creates the tree detached, adds it to a parent when asked, and passes it to bind. bind
 * looks up each child by id in a fixed order and either throws a NullPointerException naming the
 * first one absent or returns an instance whose final fields hold them all. Field names differ
 * from the ids they come from; for example, ageText comes from tv_age and ageLayout from vg_age.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Each field is assigned once in the constructor and never changes; the fields hold no data of
 * their own, only references into the one view tree.
 */
public final class FragmentSoccerPlayerBriefBinding implements ViewBinding {
  /**
   * The view bind was given, cast to NestedScrollView; getRoot returns it, and a layout with a
   * different root type fails at that cast with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView briefTitleText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView footText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView salaryText;

  @NonNull
  public final TextView techTitleText;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final ConstraintLayout briefLayout;

  @NonNull
  public final LinearLayout countryLayout;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final ConstraintLayout techLayout;

  /**
   * divider, divider1 and divider2 are typed as plain View, so any view class under view_divider,
   * view_divider1 and view_divider2 is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stores the twenty-one arguments as given, in parameter order, with no null checks; bind is the
   * path that makes sure each one was found.
   */
  public FragmentSoccerPlayerBriefBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView ageText, @NonNull TextView briefText,
      @NonNull TextView briefTitleText, @NonNull TextView countryText, @NonNull TextView footText,
      @NonNull TextView heightText, @NonNull TextView positionText, @NonNull TextView salaryText,
      @NonNull TextView techTitleText, @NonNull LinearLayout ageLayout,
      @NonNull ConstraintLayout briefLayout, @NonNull LinearLayout countryLayout,
      @NonNull LinearLayout footLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull LinearLayout positionLayout, @NonNull ConstraintLayout techLayout,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ageText = ageText;
    this.briefText = briefText;
    this.briefTitleText = briefTitleText;
    this.countryText = countryText;
    this.footText = footText;
    this.heightText = heightText;
    this.positionText = positionText;
    this.salaryText = salaryText;
    this.techTitleText = techTitleText;
    this.ageLayout = ageLayout;
    this.briefLayout = briefLayout;
    this.countryLayout = countryLayout;
    this.footLayout = footLayout;
    this.infoLayout = infoLayout;
    this.positionLayout = positionLayout;
    this.techLayout = techLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoccerPlayerBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoccerPlayerBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without adding the view;
    // adding happens below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_soccer_player_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoccerPlayerBriefBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup; after a break from the labelled block it is the id
    // of the missing view, which the error message uses.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      // The generic lookup is cast to TextView on assignment, so a view of another class under
      // tv_age throws ClassCastException here instead of reaching the missing-view error.
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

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

      id = R.id.tv_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView footText = ViewBindings.findChildViewById(rootView, id);
      if (footText == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView salaryText = ViewBindings.findChildViewById(rootView, id);
      if (salaryText == null) {
        break missingId;
      }

      id = R.id.tv_tech_title;
      TextView techTitleText = ViewBindings.findChildViewById(rootView, id);
      if (techTitleText == null) {
        break missingId;
      }

      // From here the container groups are looked up, each with its field's declared type:
      // vg_brief, vg_info and vg_tech must be ConstraintLayouts, and vg_age, vg_country, vg_foot
      // and vg_position LinearLayouts.
      id = R.id.vg_age;
      LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.vg_brief;
      ConstraintLayout briefLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLayout == null) {
        break missingId;
      }

      id = R.id.vg_country;
      LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.vg_foot;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.vg_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.vg_position;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      id = R.id.vg_tech;
      ConstraintLayout techLayout = ViewBindings.findChildViewById(rootView, id);
      if (techLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly; since many arguments share the type
      // TextView or LinearLayout, swapping two of the same type still compiles but puts the views
      // in the wrong fields.
      return new FragmentSoccerPlayerBriefBinding((NestedScrollView) rootView, recyclerView,
          ageText, briefText, briefTitleText, countryText, footText, heightText, positionText,
          salaryText, techTitleText, ageLayout, briefLayout, countryLayout, footLayout, infoLayout,
          positionLayout, techLayout, divider, divider1, divider2);
    }
    // For example, with every lookup through vg_tech succeeding but view_divider missing, id is
    // R.id.view_divider and the message ends with its full resource name in
    // package:id/view_divider form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
