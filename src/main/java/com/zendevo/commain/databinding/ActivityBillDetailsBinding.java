/*
 * Binds the bill details layout, whose root is a LinearLayout, to seven typed child views: ivBack,
 * tvName, vgFiltrate, a SmartRefreshLayout, the RecyclerView, tvNoMoreData and vgNoData. inflate
 * picks the layout and passes the root to bind. bind verifies each child in turn and throws for
 * the first one absent; otherwise it returns the binding. Showing or hiding the list, footer and
 * empty view is left entirely to the caller.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Binding for activity_bill_details. The list, its no-more-data footer and the empty view
 * share one scroll view inside refreshLayout.
 */
public final class ActivityBillDetailsBinding implements ViewBinding {
  /**
   * This is typed as LinearLayout, unlike the detail bindings, because bind casts the root to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMoreData;

  @NonNull
  public final ConstraintLayout vgFiltrate;

  @NonNull
  public final ConstraintLayout vgNoData;

  /**
   * Stores the references without checks; bind is what ensures none is null.
   */
  public ActivityBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvName, @NonNull TextView tvNoMoreData,
      @NonNull ConstraintLayout vgFiltrate, @NonNull ConstraintLayout vgNoData) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvNoMoreData = tvNoMoreData;
    this.vgFiltrate = vgFiltrate;
    this.vgNoData = vgNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the root's own layout params unresolved until it is
   * placed in a container.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. When an attach is requested, it happens by hand
    // before bind, so a bind failure leaves the root attached.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw after this block. The return inside it is the only way
    // out, and it runs only when all seven views exist.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Lookups are ordered alphabetically by ID name, not by position in the layout. A layout
      // missing both recycler_view and refresh_layout therefore reports recycler_view.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_more_data;
      TextView tvNoMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreData == null) {
        break missingId;
      }

      id = R.id.vg_filtrate;
      ConstraintLayout vgFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (vgFiltrate == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, tvName, tvNoMoreData, vgFiltrate, vgNoData);
    }
    // id still names the failed lookup. getResourceName gives a string like package:id/vg_no_data
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
