/*
 * Binds the fragment_event layout: a SmartRefreshLayout root holding the rvEvent list, the start,
 * end, no-data and switch images, and container groups for data, events, the no-data state and the
 * switch. Instances come from inflate, which inflates the layout resource and passes the tree to
 * bind, or from bind on an existing tree. bind checks all nine child IDs before creating the
 * binding, and uses the root itself for refreshLayout, so rootView and refreshLayout are one
 * object.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final ConstraintLayout vgData;

  @NonNull
  public final ConstraintLayout vgEvent;

  @NonNull
  public final ConstraintLayout vgNoData;

  @NonNull
  public final ConstraintLayout vgSwitch;

  public FragmentEventBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivEnd,
      @NonNull ImageView ivNoData, @NonNull ImageView ivStart, @NonNull ImageView ivSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvent,
      @NonNull ConstraintLayout vgData, @NonNull ConstraintLayout vgEvent,
      @NonNull ConstraintLayout vgNoData, @NonNull ConstraintLayout vgSwitch) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivNoData = ivNoData;
    this.ivStart = ivStart;
    this.ivSwitch = ivSwitch;
    this.refreshLayout = refreshLayout;
    this.rvEvent = rvEvent;
    this.vgData = vgData;
    this.vgEvent = vgEvent;
    this.vgNoData = vgNoData;
    this.vgSwitch = vgSwitch;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the caller is responsible for putting
   * getRoot() into a container.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent, which
    // bind requires; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child ID, in the order below, that the tree
   * lacks; for example, a tree missing only vg_no_data passes iv_end through vg_event and fails at
   * vg_no_data.
   */
  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      // If rootView is not a SmartRefreshLayout, ClassCastException is raised here, which can only
      // happen once iv_end, iv_no_data, iv_start and iv_switch have all been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_event;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.vg_data;
      ConstraintLayout vgData = ViewBindings.findChildViewById(rootView, id);
      if (vgData == null) {
        break missingId;
      }

      id = R.id.vg_event;
      ConstraintLayout vgEvent = ViewBindings.findChildViewById(rootView, id);
      if (vgEvent == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout vgNoData = ViewBindings.findChildViewById(rootView, id);
      if (vgNoData == null) {
        break missingId;
      }

      id = R.id.vg_switch;
      ConstraintLayout vgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vgSwitch == null) {
        break missingId;
      }

      return new FragmentEventBinding((SmartRefreshLayout) rootView, ivEnd, ivNoData, ivStart,
          ivSwitch, refreshLayout, rvEvent, vgData, vgEvent, vgNoData, vgSwitch);
    }
    // id still holds the value set just before the failed check, so it identifies exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
