/*
 * inflate() builds the layout and passes its root to bind(), which finds each required child by ID
 * and wraps them in one object of final, non-null fields. Because bind() throws on the first
 * missing view, a binding that exists always holds every view. Lookups run in field order, and the
 * labelled block ends the search at the first failure.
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

/**
 * Binding for activity_about_us: title bar, version line and the three link rows
 * (service agreement, privacy policy, licence).
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every other field is a view found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ConstraintLayout vgLicence;

  @NonNull
  public final ConstraintLayout vgPrivacyPolicy;

  @NonNull
  public final ConstraintLayout vgServiceAgreement;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Stores the views as given with no checks; bind() is the path that ensures none is null.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvVersion, @NonNull ConstraintLayout vgLicence,
      @NonNull ConstraintLayout vgPrivacyPolicy, @NonNull ConstraintLayout vgServiceAgreement,
      @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.vgLicence = vgLicence;
    this.vgPrivacyPolicy = vgPrivacyPolicy;
    this.vgServiceAgreement = vgServiceAgreement;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root as the returned view, since inflating
      // attached returns the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the throw below with id still naming that view,
    // avoiding nested ifs.
    missingId: {
      id = R.id.iv_back;
      // If the view under this ID is not an ImageView, the assignment throws ClassCastException
      // instead of reaching the missing-view message.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.vg_licence;
      ConstraintLayout vgLicence = ViewBindings.findChildViewById(rootView, id);
      if (vgLicence == null) {
        break missingId;
      }

      id = R.id.vg_privacy_policy;
      ConstraintLayout vgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (vgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.vg_service_agreement;
      ConstraintLayout vgServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vgServiceAgreement == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivBack, tvVersion, vgLicence,
          vgPrivacyPolicy, vgServiceAgreement, vgTitleBar);
    }
    // Reached only through a break; getResourceName turns the int into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if vg_licence is absent, iv_back and tv_version were found, id holds
    // R.id.vg_licence, and the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
