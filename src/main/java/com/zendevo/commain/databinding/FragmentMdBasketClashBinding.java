/*
 * Binds the views of the fragment_md_basket_clash layout, whose root is a ConstraintLayout, to
 * typed final fields. inflate inflates the layout and passes its root to bind. bind looks up eight
 * required ids in order and builds the holder only if every one is present; otherwise it throws
 * with the name of the first missing id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentMdBasketClashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHandicap;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Stores references without checking them; bind is the path that guarantees none is null.
   */
  public FragmentMdBasketClashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAway, @NonNull TextView tvHandicap,
      @NonNull TextView tvHome, @NonNull TextView tvMatch, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvAway = tvAway;
    this.tvHandicap = tvHandicap;
    this.tvHome = tvHome;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdBasketClashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMdBasketClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back; parent only supplies
    // layout parameters, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_md_basket_clash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMdBasketClashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still set to the failing id; a full pass returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_handicap;
      TextView tvHandicap = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicap == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // view_divider is bound as a plain View, so any view type with that id satisfies the check.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException even though every id was found.
      return new FragmentMdBasketClashBinding((ConstraintLayout) rootView, recyclerView, tvAway,
          tvHandicap, tvHome, tvMatch, tvTitle, vgTitle, viewDivider);
    }
    // Reports the id as its resource entry name, for example one ending in id/tv_title when that
    // view is absent, so the message identifies the missing layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
