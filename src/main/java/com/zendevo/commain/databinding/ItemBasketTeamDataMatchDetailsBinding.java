/*
 * Keeps references to the LinearLayout root and ten TextViews of the
 * item_basket_team_data_match_details layout. Either inflate method creates the tree and routes it
 * through bind, which resolves each child by id in a fixed order. A complete set yields a new
 * holder, and the first absent id ends the method with an exception carrying that id's resource
 * name. Because every field is final, a holder stays tied to the single tree it was built from.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class ItemBasketTeamDataMatchDetailsBinding implements ViewBinding {
  /**
   * Same object as bind's rootView; the unchecked cast in bind means the layout's top element has
   * to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvFoul;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvHitRate;

  @NonNull
  public final TextView tvRebound;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvThree;

  public ItemBasketTeamDataMatchDetailsBinding(@NonNull LinearLayout root,
      @NonNull TextView tvAssist, @NonNull TextView tvBlock, @NonNull TextView tvFault,
      @NonNull TextView tvFoul, @NonNull TextView tvFree, @NonNull TextView tvHitRate,
      @NonNull TextView tvRebound, @NonNull TextView tvResult, @NonNull TextView tvSteal,
      @NonNull TextView tvThree) {
    this.root = root;
    this.tvAssist = tvAssist;
    this.tvBlock = tvBlock;
    this.tvFault = tvFault;
    this.tvFoul = tvFoul;
    this.tvFree = tvFree;
    this.tvHitRate = tvHitRate;
    this.tvRebound = tvRebound;
    this.tvResult = tvResult;
    this.tvSteal = tvSteal;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketTeamDataMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root receives no parent-derived LayoutParams and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTeamDataMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attach false makes inflate return the new root rather
    // than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_basket_team_data_match_details, parent, false);
    // Calls addView on parent, so a null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTeamDataMatchDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Check order decides which id is reported when more than one view is missing: tv_assist
      // first, tv_three last.
      id = R.id.tv_assist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_fault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tv_foul;
      TextView tvFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvFoul == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_hit_rate;
      TextView tvHitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHitRate == null) {
        break missingId;
      }

      id = R.id.tv_rebound;
      TextView tvRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvRebound == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_steal;
      TextView tvSteal = ViewBindings.findChildViewById(rootView, id);
      if (tvSteal == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemBasketTeamDataMatchDetailsBinding((LinearLayout) rootView, tvAssist, tvBlock,
          tvFault, tvFoul, tvFree, tvHitRate, tvRebound, tvResult, tvSteal, tvThree);
    }
    // For example, with tv_free the first absent id, the four views found before it are discarded
    // and the message ends in id/tv_free.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial holder is ever returned, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
