/*
 * Binds fragment_md_future_schedule, whose root is a NestedScrollView, to two RecyclerView and
 * TextView pairs. inflate creates the tree and always ends in bind, or bind is called on an
 * existing root. bind looks up four IDs in order and constructs the binding only if all exist,
 * otherwise it throws naming the first one missing. Fields are final and set once.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_md_future_schedule, rooted in a NestedScrollView: one titled list
 * of coming matches per team.
 */
public final class FragmentMdFutureScheduleBinding implements ViewBinding {
  /**
   * The root given to bind, typed as NestedScrollView; the four other fields are found beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewAway;

  @NonNull
  public final RecyclerView recyclerViewHome;

  @NonNull
  public final TextView tvAwayTitle;

  @NonNull
  public final TextView tvHomeTitle;

  /**
   * Away comes before home in both same-typed pairs, so swapping away and home compiles but binds
   * the wrong list or title; bind keeps this order.
   */
  public FragmentMdFutureScheduleBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewAway, @NonNull RecyclerView recyclerViewHome,
      @NonNull TextView tvAwayTitle, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.recyclerViewAway = recyclerViewAway;
    this.recyclerViewHome = recyclerViewHome;
    this.tvAwayTitle = tvAwayTitle;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdFutureScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes yield no layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMdFutureScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_md_future_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view throws with root already inside parent.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentMdFutureScheduleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four lookups, away before home. With both titles missing, tv_away_title is reported, since a
    // null breaks out to the throw immediately.
    missingId: {
      id = R.id.recycler_view_away;
      RecyclerView recyclerViewAway = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAway == null) {
        break missingId;
      }

      id = R.id.recycler_view_home;
      RecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      id = R.id.tv_away_title;
      TextView tvAwayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentMdFutureScheduleBinding((NestedScrollView) rootView, recyclerViewAway,
          recyclerViewHome, tvAwayTitle, tvHomeTitle);
    }
    // Resolves the failing id to its package-qualified resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
