/*
 * Keeps references to the LinearLayout root and ten TextViews of the
 * item_basket_team_data_season_details layout, with tv_points where the match variant has
 * tv_result. The two inflate methods create the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and either constructs the holder or throws with the resource name
 * of the first id it could not find. All fields are final and assigned only in the constructor.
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

public final class ItemBasketTeamDataSeasonDetailsBinding implements ViewBinding {
  /**
   * Holds bind's rootView after an unchecked cast, so this layout's top element must be a
   * LinearLayout for bind to succeed.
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
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRebound;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvThree;

  /**
   * Stores the given views as they are and performs no lookup; bind is the path that pairs each
   * view with its id.
   */
  public ItemBasketTeamDataSeasonDetailsBinding(@NonNull LinearLayout root,
      @NonNull TextView tvAssist, @NonNull TextView tvBlock, @NonNull TextView tvFault,
      @NonNull TextView tvFoul, @NonNull TextView tvFree, @NonNull TextView tvHitRate,
      @NonNull TextView tvPoints, @NonNull TextView tvRebound, @NonNull TextView tvSteal,
      @NonNull TextView tvThree) {
    this.root = root;
    this.tvAssist = tvAssist;
    this.tvBlock = tvBlock;
    this.tvFault = tvFault;
    this.tvFoul = tvFoul;
    this.tvFree = tvFree;
    this.tvHitRate = tvHitRate;
    this.tvPoints = tvPoints;
    this.tvRebound = tvRebound;
    this.tvSteal = tvSteal;
    this.tvThree = tvThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketTeamDataSeasonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketTeamDataSeasonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root, not parent; attaching, if
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_basket_team_data_season_details, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketTeamDataSeasonDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Views are resolved in this order, which fixes which id appears in the error when several
      // are absent.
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

      // tv_points is the seventh lookup; if it alone is missing, the six views found before it are
      // discarded.
      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_rebound;
      TextView tvRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvRebound == null) {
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

      return new ItemBasketTeamDataSeasonDetailsBinding((LinearLayout) rootView, tvAssist, tvBlock,
          tvFault, tvFoul, tvFree, tvHitRate, tvPoints, tvRebound, tvSteal, tvThree);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
