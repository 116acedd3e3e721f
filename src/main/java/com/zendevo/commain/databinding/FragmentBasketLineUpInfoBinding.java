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

/**
 * Binding for fragment_basket_line_up_info. All eight children are required, including the no-data
 * image and container. The layout must keep them in the tree even if they start hidden.
 */
public final class FragmentBasketLineUpInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView playerText;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  public FragmentBasketLineUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noDataImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView heightText, @NonNull TextView numText, @NonNull TextView playerText,
      @NonNull TextView weightText, @NonNull ConstraintLayout noDataLayout,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.recyclerView = recyclerView;
    this.heightText = heightText;
    this.numText = numText;
    this.playerText = playerText;
    this.weightText = weightText;
    this.noDataLayout = noDataLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_basket_line_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketLineUpInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, with id holding that view's ID. With both iv_no_data and
    // tv_num missing, only iv_no_data is reported.
    missingId: {
      // noDataImage comes from iv_no_data and noDataLayout from vg_no_data. The field names are
      // reversed from the ID prefixes.
      id = R.id.iv_no_data;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView playerText = ViewBindings.findChildViewById(rootView, id);
      if (playerText == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.vg_no_data;
      ConstraintLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // vg_title is also used by other layouts. The lookup only searches below this root, so the
      // IDs do not clash.
      id = R.id.vg_title;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new FragmentBasketLineUpInfoBinding((ConstraintLayout) rootView, noDataImage,
          recyclerView, heightText, numText, playerText, weightText, noDataLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
