/*
 * Holds typed references to the ConstraintLayout root of the dialog_injury_details layout and
 * eight required views found under it. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called directly on a root that is already inflated. bind finds
 * each child by ID and calls the constructor, so a binding built that way has every field set. All
 * fields are final, so each binding points at one view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogInjuryDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView time;

  /**
   * Parameters put status and time before reasonLayout and statusLayout, which is not the field
   * order. Five of the parameters are TextViews, so swapped arguments still compile and wire the
   * wrong views.
   */
  public DialogInjuryDetailsBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull TextView name, @NonNull TextView position, @NonNull TextView reason,
      @NonNull TextView status, @NonNull TextView time, @NonNull LinearLayout reasonLayout,
      @NonNull LinearLayout statusLayout) {
    this.root = root;
    this.avatar = avatar;
    this.name = name;
    this.position = position;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.status = status;
    this.statusLayout = statusLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInjuryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInjuryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params, and
    // attaching is left to addView below. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_injury_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInjuryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID being searched for, so after a break it names the view that was not
    // found. For example, if tv_position is absent, the avatar and name lookups succeed, id is
    // left at R.id.tv_position, and the five later lookups never run.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vg_reason;
      LinearLayout reasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.vg_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogInjuryDetailsBinding((ConstraintLayout) rootView, avatar, name, position,
          reason, status, time, reasonLayout, statusLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in id/tv_position in the example above rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
