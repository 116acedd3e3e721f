/*
 * Exposes the layout's rvAwayInjury and rvHomeInjury lists, the away and home text views, the
 * title group and the divider as non-null fields over a SmartRefreshLayout root. inflate builds
 * the tree from the layout resource and calls bind, which resolves six children by ID and then
 * builds the binding, with the root also serving as refreshLayout.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_injury.
 */
public final class FragmentInjuryBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAwayInjury;

  @NonNull
  public final RecyclerView rvHomeInjury;

  @NonNull
  public final TextView tvAwayFull;

  @NonNull
  public final TextView tvHomeFull;

  @NonNull
  public final ConstraintLayout vgInjuryTitle;

  /**
   * Typed as plain View, so bind accepts any view class that carries the view_divider ID.
   */
  @NonNull
  public final View viewDivider;

  public FragmentInjuryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAwayInjury,
      @NonNull RecyclerView rvHomeInjury, @NonNull TextView tvAwayFull,
      @NonNull TextView tvHomeFull, @NonNull ConstraintLayout vgInjuryTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAwayInjury = rvAwayInjury;
    this.rvHomeInjury = rvHomeInjury;
    this.tvAwayFull = tvAwayFull;
    this.tvHomeFull = tvHomeFull;
    this.vgInjuryTitle = vgInjuryTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInjuryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInjuryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_injury, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInjuryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any child ID is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_away_injury;
      RecyclerView rvAwayInjury = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayInjury == null) {
        break missingId;
      }

      id = R.id.rv_home_injury;
      RecyclerView rvHomeInjury = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeInjury == null) {
        break missingId;
      }

      id = R.id.tv_away_full;
      TextView tvAwayFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFull == null) {
        break missingId;
      }

      id = R.id.tv_home_full;
      TextView tvHomeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFull == null) {
        break missingId;
      }

      id = R.id.vg_injury_title;
      ConstraintLayout vgInjuryTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgInjuryTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // refreshLayout is passed twice, once as the root and once for the refreshLayout field, so
      // both fields point to the same view.
      return new FragmentInjuryBinding(refreshLayout, refreshLayout, rvAwayInjury,
          rvHomeInjury, tvAwayFull, tvHomeFull, vgInjuryTitle, viewDivider);
    }
    // The message names only the first absent ID in lookup order, for example rv_away_injury when
    // both lists are missing, since its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
