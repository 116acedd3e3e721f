/*
 * Binds the views of the fragment_basket_player_season layout to final fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also take a root
 * that was inflated elsewhere. bind resolves six children in a fixed order and either returns an
 * instance with all of them set or throws on the first one missing.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class FragmentBasketPlayerSeasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDetails;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final ConstraintLayout vgNoData;

  @NonNull
  public final ConstraintLayout vgTitle;

  public FragmentBasketPlayerSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoData, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDetails, @NonNull TextView tvSeason,
      @NonNull ConstraintLayout vgNoData, @NonNull ConstraintLayout vgTitle) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.recyclerView = recyclerView;
    this.recyclerViewDetails = recyclerViewDetails;
    this.tvSeason = tvSeason;
    this.vgNoData = vgNoData;
    this.vgTitle = vgTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketPlayerSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketPlayerSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_basket_player_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketPlayerSeasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, and a failed lookup breaks out of this labeled block
    // past the return, landing on the throw; only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_details;
      RecyclerView recyclerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetails == null) {
        break missingId;
      }

      id = R.id.tv_season;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view message.
      return new FragmentBasketPlayerSeasonBinding((ConstraintLayout) rootView, ivNoData,
          recyclerView, recyclerViewDetails, tvSeason, vgNoData, vgTitle);
    }
    // Example: if tv_season is absent, the three lookups before it succeed, id is left at
    // R.id.tv_season, and the message ends with a resource name of the form package:id/tv_season.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
