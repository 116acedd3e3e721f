/*
 * Gives the login screen typed access to its views under a LinearLayout root: three EditText
 * inputs, the ivPicVerify, ivCheck and ivClose images, four text views and vgTitleBar. inflate
 * chooses the layout and passes the root to bind, which checks each ID in turn and throws for the
 * first absent one. The binding holds references only: it reads no input, validates nothing and
 * attaches no click handlers, so all of that logic lives with the caller.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for activity_login: phone number, picture code and SMS code inputs, the login
 * button and the privacy check row.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Exposed as the EditText itself, so callers read and edit its text directly; the binding keeps
   * no copy.
   */
  @NonNull
  public final EditText etMessageVerify;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPicVerify;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicVerify;

  @NonNull
  public final TextView tvGetVerifyNumber;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * Assigns without checks. A direct caller must pass every view non-null, since only bind
   * verifies them.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessageVerify,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPicVerify, @NonNull ImageView ivCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivPicVerify,
      @NonNull TextView tvGetVerifyNumber, @NonNull TextView tvLogin, @NonNull TextView tvLoginHint,
      @NonNull TextView tvPrivacy, @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.etMessageVerify = etMessageVerify;
    this.etPhoneNumber = etPhoneNumber;
    this.etPicVerify = etPicVerify;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivPicVerify = ivPicVerify;
    this.tvGetVerifyNumber = tvGetVerifyNumber;
    this.tvLogin = tvLogin;
    this.tvLoginHint = tvLoginHint;
    this.tvPrivacy = tvPrivacy;
    this.vgTitleBar = vgTitleBar;
  }

  /**
   * Returns the stored LinearLayout, which is the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so layout params on the root take effect only once a container adds it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. An attach requested by the caller is done by hand
    // before bind, so a bind failure still leaves the root in parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw. All eleven lookups must
    // succeed to build the binding.
    missingId: {
      // Lookups run in alphabetical order. et_message_verify is checked before et_phone_number, so
      // if both were missing the error would name et_message_verify.
      id = R.id.et_message_verify;
      EditText etMessageVerify = ViewBindings.findChildViewById(rootView, id);
      if (etMessageVerify == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_pic_verify;
      EditText etPicVerify = ViewBindings.findChildViewById(rootView, id);
      if (etPicVerify == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic_verify;
      ImageView ivPicVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivPicVerify == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_number;
      TextView tvGetVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyNumber == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is the last lookup. The LinearLayout cast of rootView happens only after it, so a
      // root of the wrong type is detected only when every child is present.
      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etMessageVerify, etPhoneNumber,
          etPicVerify, ivCheck, ivClose, ivPicVerify, tvGetVerifyNumber, tvLogin, tvLoginHint,
          tvPrivacy, vgTitleBar);
    }
    // getResourceName turns the failed id into a string such as package:id/tv_login for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, the type callers must catch to handle a
    // layout lacking one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
