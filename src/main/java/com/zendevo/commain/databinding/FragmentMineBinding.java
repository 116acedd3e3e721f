/*
 * Holds direct references to the views of the fragment_mine layout so callers can reach them
 * without looking each one up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * when every one of them is found. If a view is absent, bind stops at the first missing id and
 * throws a NullPointerException naming that resource. The fields are final and are set once by the
 * constructor, and the class keeps no other state.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The binding does not re-check the views after it is built, so it always holds the views that
 * existed when bind ran.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind fills it by casting the view passed in to ConstraintLayout, so
   * a layout with a different top element fails with ClassCastException, but only after every
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivTopUp;

  @NonNull
  public final ImageView ivVersionUpdate;

  /**
   * In this layout the refresh container is an ordinary child found by id, unlike the national
   * team and player bindings, where it is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountValue;

  @NonNull
  public final TextView tvCurVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ConstraintLayout vgAccount;

  @NonNull
  public final ConstraintLayout vgAccountValue;

  @NonNull
  public final ConstraintLayout vgFeedback;

  @NonNull
  public final ConstraintLayout vgNewVersion;

  @NonNull
  public final ConstraintLayout vgPay;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ConstraintLayout vgVersionUpdate;

  /**
   * Stores each argument as given and does no lookups or null checks of its own. bind is the path
   * that guarantees each view was actually found before it gets here.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivPay, @NonNull ImageView ivSettings,
      @NonNull ImageView ivTopUp, @NonNull ImageView ivVersionUpdate,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountValue, @NonNull TextView tvCurVersion,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNickName,
      @NonNull ConstraintLayout vgAccount, @NonNull ConstraintLayout vgAccountValue,
      @NonNull ConstraintLayout vgFeedback, @NonNull ConstraintLayout vgNewVersion,
      @NonNull ConstraintLayout vgPay, @NonNull ConstraintLayout vgTitleBar,
      @NonNull ConstraintLayout vgVersionUpdate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFeedback = ivFeedback;
    this.ivPay = ivPay;
    this.ivSettings = ivSettings;
    this.ivTopUp = ivTopUp;
    this.ivVersionUpdate = ivVersionUpdate;
    this.refreshLayout = refreshLayout;
    this.tvAccount = tvAccount;
    this.tvAccountValue = tvAccountValue;
    this.tvCurVersion = tvCurVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvNickName = tvNickName;
    this.vgAccount = vgAccount;
    this.vgAccountValue = vgAccountValue;
    this.vgFeedback = vgFeedback;
    this.vgNewVersion = vgNewVersion;
    this.vgPay = vgPay;
    this.vgTitleBar = vgTitleBar;
    this.vgVersionUpdate = vgVersionUpdate;
  }

  /**
   * Returns the same instance on every call. This is the view a fragment hands back as its
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and never attaches, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only to build LayoutParams. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching happens here, before bind. If bind then throws, the incomplete view stays added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only on the view that inflate passed in or on an equivalent layout root. Example: if
   * iv_avatar and iv_feedback exist but iv_pay does not, id holds R.id.iv_pay at the break, and
   * the exception message names that resource.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside this block is reached only when no break occurred. Each break skips it and
    // falls through to the throw below.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that was just
      // searched for.
      id = R.id.iv_avatar;
      // The generic result is cast to the declared type. A view of another class under this id
      // therefore fails with ClassCastException rather than yielding null.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_top_up;
      ImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.iv_version_update;
      ImageView ivVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionUpdate == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // This lookup searches the root's descendants, so the refresh layout must sit below the
      // ConstraintLayout root, not be the root.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_value;
      TextView tvAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountValue == null) {
        break missingId;
      }

      id = R.id.tv_cur_version;
      TextView tvCurVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.vg_account;
      ConstraintLayout vgAccount = ViewBindings.findChildViewById(rootView, id);
      if (vgAccount == null) {
        break missingId;
      }

      id = R.id.vg_account_value;
      ConstraintLayout vgAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (vgAccountValue == null) {
        break missingId;
      }

      id = R.id.vg_feedback;
      ConstraintLayout vgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (vgFeedback == null) {
        break missingId;
      }

      id = R.id.vg_new_version;
      ConstraintLayout vgNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (vgNewVersion == null) {
        break missingId;
      }

      id = R.id.vg_pay;
      ConstraintLayout vgPay = ViewBindings.findChildViewById(rootView, id);
      if (vgPay == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      id = R.id.vg_version_update;
      ConstraintLayout vgVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (vgVersionUpdate == null) {
        break missingId;
      }

      // Every local passed here was null-checked above, which is what makes the constructor's
      // NonNull annotations hold.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivFeedback, ivPay,
          ivSettings, ivTopUp, ivVersionUpdate, refreshLayout, tvAccount, tvAccountValue,
          tvCurVersion, tvNewVersion, tvNickName, vgAccount, vgAccountValue, vgFeedback,
          vgNewVersion, vgPay, vgTitleBar, vgVersionUpdate);
    }
    // Turns the numeric id into its full resource name so the message is readable. The name has
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. It reports only the
    // first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
