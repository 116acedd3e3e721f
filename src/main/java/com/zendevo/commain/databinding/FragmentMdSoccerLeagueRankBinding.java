/*
 * Binds the fragment_md_soccer_league_rank layout to typed references for four TextViews and a
 * ViewPager2. inflate builds the tree from that layout and passes its root to bind, which looks up
 * each of the five children by id and calls the constructor. bind throws a NullPointerException
 * naming the first missing id. getRoot returns the root ConstraintLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;

public final class FragmentMdSoccerLeagueRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvNewest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the pager itself is bound here; the views it shows as pages are not part of this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMdSoccerLeagueRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAway, @NonNull TextView tvHome, @NonNull TextView tvNewest,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvNewest = tvNewest;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdSoccerLeagueRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdSoccerLeagueRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the cup binding: attachToRoot false keeps the returned view the layout's
    // root, and a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_md_soccer_league_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_away, tv_home, tv_newest, tv_title and view_pager in that order; with tv_home and
   * view_pager both absent, only tv_home is reported.
   */
  @NonNull
  public static FragmentMdSoccerLeagueRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      TextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentMdSoccerLeagueRankBinding((ConstraintLayout) rootView, tvAway, tvHome,
          tvNewest, tvTitle, viewPager);
    }
    // id still holds the failed lookup's value, since each assignment comes before its find and
    // nothing changes id after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
