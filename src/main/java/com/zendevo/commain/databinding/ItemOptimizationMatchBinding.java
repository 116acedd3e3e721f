/*
 * Binds the item_optimization_match layout. It exposes the root ConstraintLayout, a nested
 * ConstraintLayout named vgRoot, one ImageView and five TextViews. The inflate overloads build the
 * view tree and call bind. Bind finds each child by id in a fixed order and constructs the
 * binding, or throws naming the first child that is absent. Every field is final, so one instance
 * stays tied to a single view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemOptimizationMatchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvClash;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivHot;

  /**
   * Despite its name, this is found by searching below the root for the id vg_root, so it is held
   * separately from rootView.
   */
  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * ivHot is the second parameter and vgRoot the last, unlike the field order, so a direct caller
   * must follow this parameter list. Five TextView arguments in a row would still compile if
   * swapped, but the views would land in the wrong fields.
   */
  public ItemOptimizationMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
      @NonNull TextView tvBuy, @NonNull TextView tvClash, @NonNull TextView tvLeague,
      @NonNull TextView tvPopularity, @NonNull TextView tvTime, @NonNull ConstraintLayout vgRoot) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvClash = tvClash;
    this.tvLeague = tvLeague;
    this.tvPopularity = tvPopularity;
    this.tvTime = tvTime;
    this.ivHot = ivHot;
    this.vgRoot = vgRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptimizationMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptimizationMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_optimization_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptimizationMatchBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // The checks run in the order iv_hot, tv_buy, tv_clash, tv_league, tv_popularity, tv_time,
    // vg_root. For example, if tv_time and vg_root are missing, the message names tv_time.
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_clash;
      TextView tvClash = ViewBindings.findChildViewById(rootView, id);
      if (tvClash == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vg_root;
      // The lookup result is cast to ConstraintLayout at assignment. A view with id vg_root of
      // another type throws ClassCastException rather than a missing-id report.
      ConstraintLayout vgRoot = ViewBindings.findChildViewById(rootView, id);
      if (vgRoot == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the root must itself be a
      // ConstraintLayout for the cast.
      return new ItemOptimizationMatchBinding((ConstraintLayout) rootView, ivHot, tvBuy, tvClash,
          tvLeague, tvPopularity, tvTime, vgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
