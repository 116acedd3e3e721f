/*
 * Gives typed references to the views of the fragment_recommend layout so callers need no
 * findViewById calls of their own. Both inflate methods build the view tree and pass it to bind.
 * bind looks up nine required children by id, throws on the first one that is absent, and
 * otherwise wraps the root ConstraintLayout and those children in a new instance. The object keeps
 * nothing but its final fields, so each inflate or bind call yields a fresh, independent set of
 * references.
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

import com.flyco.tablayout.CommonTabLayout;
import com.zendevo.architecture.view.AutoHeightViewPager;
import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout and returned by getRoot; a layout whose
   * top element has another type fails at that cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewExpert;

  @NonNull
  public final RecyclerView recyclerViewOptimizationMatch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgOptimizationMatch;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * Only stores the references and checks none of them for null, so an instance built directly
   * here skips the lookups that bind performs.
   */
  public FragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewExpert,
      @NonNull RecyclerView recyclerViewOptimizationMatch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvExpert, @NonNull TextView tvMatch, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgOptimizationMatch, @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.recyclerViewExpert = recyclerViewExpert;
    this.recyclerViewOptimizationMatch = recyclerViewOptimizationMatch;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvExpert = tvExpert;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
    this.vgOptimizationMatch = vgOptimizationMatch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result stays detached, and with no parent the
    // inflater has nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view; the view is added below only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left it still holds
    // the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view_expert;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view error.
      RecyclerView recyclerViewExpert = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExpert == null) {
        break missingId;
      }

      id = R.id.recycler_view_optimization_match;
      RecyclerView recyclerViewOptimizationMatch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOptimizationMatch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      TextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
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

      id = R.id.vg_optimization_match;
      ConstraintLayout vgOptimizationMatch = ViewBindings.findChildViewById(rootView, id);
      if (vgOptimizationMatch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((ConstraintLayout) rootView, recyclerViewExpert,
          recyclerViewOptimizationMatch, refreshLayout, tabLayout, tvExpert, tvMatch, tvTitle,
          vgOptimizationMatch, viewPager);
    }
    // For example, if every lookup succeeds up to tv_title but vg_optimization_match is absent, id
    // holds R.id.vg_optimization_match and the message ends with its full name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
