/*
 * Binds fragment_md_basket_rank, whose root is a NestedScrollView, to typed fields. inflate
 * creates the tree and passes its root to bind, or bind is used on an existing root. bind resolves
 * six IDs in order and either constructs the binding or throws on the first missing one. Fields
 * are final and assigned once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for fragment_md_basket_rank, rooted in a NestedScrollView: east and west
 * standings with their rule texts, or the no-data layout.
 */
public final class FragmentMdBasketRankBinding implements ViewBinding {
  /**
   * The NestedScrollView passed to bind; the six other fields are found beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewEast;

  @NonNull
  public final RecyclerView recyclerViewWest;

  @NonNull
  public final TextView tvEastRule;

  @NonNull
  public final TextView tvWestRule;

  /**
   * vgContent and vgNoData are both required lookups, so the layout must contain both containers
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgNoData;

  /**
   * The parameters come in east/west pairs of the same type, so swapping east and west compiles
   * but shows the wrong data; bind passes east before west in each pair.
   */
  public FragmentMdBasketRankBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewEast, @NonNull RecyclerView recyclerViewWest,
      @NonNull TextView tvEastRule, @NonNull TextView tvWestRule,
      @NonNull ConstraintLayout vgContent, @NonNull ConstraintLayout vgNoData) {
    this.rootView = rootView;
    this.recyclerViewEast = recyclerViewEast;
    this.recyclerViewWest = recyclerViewWest;
    this.tvEastRule = tvEastRule;
    this.tvWestRule = tvWestRule;
    this.vgContent = vgContent;
    this.vgNoData = vgNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMdBasketRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMdBasketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_md_basket_rank, parent, false);
    if (attachToParent) {
      // Adds root to parent before bind runs, so a later failure leaves it attached.
      parent.addView(root);
    }
    // Returns bind's result or lets its exception escape.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static FragmentMdBasketRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups, east before west and content before no-data. A null exits to the throw below
    // with that ID still in id; for example, with both rule texts missing, tv_east_rule is
    // reported.
    missingId: {
      id = R.id.recycler_view_east;
      RecyclerView recyclerViewEast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEast == null) {
        break missingId;
      }

      id = R.id.recycler_view_west;
      RecyclerView recyclerViewWest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWest == null) {
        break missingId;
      }

      id = R.id.tv_east_rule;
      TextView tvEastRule = ViewBindings.findChildViewById(rootView, id);
      if (tvEastRule == null) {
        break missingId;
      }

      id = R.id.tv_west_rule;
      TextView tvWestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWestRule == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      // rootView must be the layout's NestedScrollView root, otherwise this cast throws
      // ClassCastException.
      return new FragmentMdBasketRankBinding((NestedScrollView) rootView, recyclerViewEast,
          recyclerViewWest, tvEastRule, tvWestRule, vgContent, vgNoData);
    }
    // Turns the first missing int id into its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, the constructor is never reached with a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
