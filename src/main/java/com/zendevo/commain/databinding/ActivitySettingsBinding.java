/*
 * Wraps an inflated activity_settings hierarchy, rooted at a LinearLayout, in final references to
 * a back ImageView and three ConstraintLayout rows. Callers inflate through either inflate
 * overload or pass an existing root to bind. bind resolves the four IDs in order and throws on the
 * first one it cannot find.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

/**
 * Binding for activity_settings: back button and the three setting rows.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind cast. getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout vgAboutUs;

  @NonNull
  public final ConstraintLayout vgAccountCancel;

  @NonNull
  public final ConstraintLayout vgLogOut;

  /**
   * The three rows share the ConstraintLayout type, so swapping vgAboutUs, vgAccountCancel or
   * vgLogOut here compiles but binds the wrong row.
   */
  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout vgAboutUs, @NonNull ConstraintLayout vgAccountCancel,
      @NonNull ConstraintLayout vgLogOut) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.vgAboutUs = vgAboutUs;
    this.vgAccountCancel = vgAccountCancel;
    this.vgLogOut = vgLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The success path returns from inside this block. Falling out of it through a break always
    // ends in the throw.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.vg_about_us;
      // A ConstraintLayout is expected under each row ID. A view of another type throws
      // ClassCastException at this assignment.
      ConstraintLayout vgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (vgAboutUs == null) {
        break missingId;
      }

      id = R.id.vg_account_cancel;
      ConstraintLayout vgAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (vgAccountCancel == null) {
        break missingId;
      }

      id = R.id.vg_log_out;
      ConstraintLayout vgLogOut = ViewBindings.findChildViewById(rootView, id);
      if (vgLogOut == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, ivBack, vgAboutUs,
          vgAccountCancel, vgLogOut);
    }
    // If only vg_log_out is missing, all three earlier searches have run and the name resolves to
    // package:id/vg_log_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
