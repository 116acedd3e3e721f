/*
 * Binds the activity_top_up layout, whose root is a LinearLayout, to typed fields. inflate creates
 * the tree and hands its root to bind; bind can also be called alone on an existing root. bind
 * resolves eight IDs in order and throws on the first one that is absent, so a returned binding
 * always has every field set. The fields are final and written once by the constructor.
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

/**
 * Binding for activity_top_up; it holds two RecyclerViews, recyclerView for the amounts and
 * recyclerViewPay for the payment methods.
 */
public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * The root view given to bind, typed as LinearLayout; the other eight fields are found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTopUpDetails;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPay;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * recyclerView and recyclerViewPay have the same type, so the compiler cannot catch them being
   * swapped. bind passes them in ID order, recycler_view first and then recycler_view_pay, and a
   * direct caller must keep to that.
   */
  public ActivityTopUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheck, @NonNull ImageView ivTopUpDetails,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPay,
      @NonNull TextView tvAgreement, @NonNull TextView tvBalance,
      @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.ivTopUpDetails = ivTopUpDetails;
    this.recyclerView = recyclerView;
    this.recyclerViewPay = recyclerViewPay;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent, before any lookup has run.
      parent.addView(root);
    }
    // If this bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The eight lookups run top to bottom, and a null sends control out of the labelled block to
    // the throw. For example, with iv_check and tv_balance both missing, the message names
    // iv_check, the earlier one.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_top_up_details;
      ImageView ivTopUpDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUpDetails == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic result is cast to RecyclerView on assignment. A non-RecyclerView carrying this
      // ID throws ClassCastException rather than taking the missing-view path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay;
      RecyclerView recyclerViewPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPay == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityTopUpBinding((LinearLayout) rootView, ivBack, ivCheck, ivTopUpDetails,
          recyclerView, recyclerViewPay, tvAgreement, tvBalance, vgTitleBar);
    }
    // Resolves the saved id to its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A returned binding never contains a null field, because the constructor call is unreachable
    // unless all eight lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
