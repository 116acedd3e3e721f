/*
 * Keeps direct references to the LinearLayout root and the thirteen TextViews of the
 * item_basket_stat_details layout, so callers can fill them without repeated lookups. Both inflate
 * methods build the view tree and hand it to bind. bind resolves each child by id in a fixed order
 * and either returns a new holder or throws, naming the first id it could not find. Every field is
 * final and set once in the constructor, and getRoot returns the same root that bind received.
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

public final class ItemBasketStatDetailsBinding implements ViewBinding {
  /**
   * This is the rootView given to bind, cast without a check, so a layout whose top element is not
   * a LinearLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvBackboard;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvFoul;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvMistake;

  @NonNull
  public final TextView tvRebound;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShoot;

  @NonNull
  public final TextView tvSteal;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThrow;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns the references and checks nothing; going through bind is what pairs each argument
   * with its id in the matching layout.
   */
  public ItemBasketStatDetailsBinding(@NonNull LinearLayout root, @NonNull TextView tvAssist,
      @NonNull TextView tvBackboard, @NonNull TextView tvBlock, @NonNull TextView tvFoul,
      @NonNull TextView tvFront, @NonNull TextView tvMistake, @NonNull TextView tvRebound,
      @NonNull TextView tvScore, @NonNull TextView tvShoot, @NonNull TextView tvSteal,
      @NonNull TextView tvThree, @NonNull TextView tvThrow, @NonNull TextView tvTime) {
    this.root = root;
    this.tvAssist = tvAssist;
    this.tvBackboard = tvBackboard;
    this.tvBlock = tvBlock;
    this.tvFoul = tvFoul;
    this.tvFront = tvFront;
    this.tvMistake = tvMistake;
    this.tvRebound = tvRebound;
    this.tvScore = tvScore;
    this.tvShoot = tvShoot;
    this.tvSteal = tvSteal;
    this.tvThree = tvThree;
    this.tvThrow = tvThrow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBasketStatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so layout_ attributes
    // on the XML root that depend on a container are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketStatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets LayoutParams suited to it, while attach false makes
    // inflate return the inflated root itself, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.item_basket_stat_details, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketStatDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing only the earliest one
      // here is reported.
      id = R.id.tv_assist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById yields null when no child carries the id, and that is the only case that
      // leaves the block early.
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_backboard;
      TextView tvBackboard = ViewBindings.findChildViewById(rootView, id);
      if (tvBackboard == null) {
        break missingId;
      }

      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_foul;
      TextView tvFoul = ViewBindings.findChildViewById(rootView, id);
      if (tvFoul == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.tv_mistake;
      TextView tvMistake = ViewBindings.findChildViewById(rootView, id);
      if (tvMistake == null) {
        break missingId;
      }

      id = R.id.tv_rebound;
      TextView tvRebound = ViewBindings.findChildViewById(rootView, id);
      if (tvRebound == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shoot;
      TextView tvShoot = ViewBindings.findChildViewById(rootView, id);
      if (tvShoot == null) {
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

      id = R.id.tv_throw;
      TextView tvThrow = ViewBindings.findChildViewById(rootView, id);
      if (tvThrow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBasketStatDetailsBinding((LinearLayout) rootView, tvAssist, tvBackboard,
          tvBlock, tvFoul, tvFront, tvMistake, tvRebound, tvScore, tvShoot, tvSteal, tvThree,
          tvThrow, tvTime);
    }
    // getResourceName turns the int into package:type/entry form; if tv_assist, tv_backboard and
    // tv_block are found but tv_foul is not, id still holds R.id.tv_foul and the message ends in
    // id/tv_foul.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled holder keeps all fields non-null as annotated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
