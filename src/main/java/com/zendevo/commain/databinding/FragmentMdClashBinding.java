/*
 * Binds fragment_md_clash, whose root is a LinearLayout, to its two child views. inflate builds
 * the tree and passes the root to bind. bind throws, naming the first missing ID, unless both
 * views are found.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_md_clash: a title above the head-to-head list.
 */
public final class FragmentMdClashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two references with no checks; bind is the path that ensures both are non-null.
   */
  public FragmentMdClashBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdClashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMdClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_md_clash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentMdClashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Two lookups in order; if both recycler_view and tv_title are absent, only recycler_view is
    // named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new FragmentMdClashBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    // Builds the message from the package-qualified name of the missing ID, then throws an
    // unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
