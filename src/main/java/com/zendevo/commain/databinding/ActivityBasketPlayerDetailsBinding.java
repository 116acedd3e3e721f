/*
 * Gives typed access to the eleven child views of the basket player details layout plus its
 * ConstraintLayout root. inflate picks the layout and passes the root to bind. bind resolves each
 * ID beneath that root in turn and either constructs the binding or throws, naming the first
 * absent ID. The binding holds references only: filling the header texts and avatar and connecting
 * the ViewPager2 are left to the caller.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for activity_basket_player_details: title bar, collapsing player header and the
 * ViewPager2 below it.
 */
public final class ActivityBasketPlayerDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnglishName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references unchecked. Only bind guarantees non-null values, so direct callers must
   * supply every view themselves.
   */
  public ActivityBasketPlayerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull TextView tvDesc, @NonNull TextView tvEnglishName, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTeam, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgTitleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvEnglishName = tvEnglishName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTeam = tvTeam;
    this.tvTitle = tvTitle;
    this.vgTitleBar = vgTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's own layout_* attributes are not applied until something later
   * adds it to a container.
   */
  @NonNull
  public static ActivityBasketPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityBasketPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards but
    // before bind, so a bind failure leaves it in parent.
    View root = inflater.inflate(R.layout.activity_basket_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityBasketPlayerDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block to the throw below. Control never falls
    // off the end, because the block ends in a return.
    missingId: {
      // Lookups follow alphabetical ID order. With iv_avatar and tv_team both absent, the error
      // names iv_avatar, and tv_team is never looked up.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView tvEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // This is the last of eleven lookups. Past this check all fields are set, and only the root
      // cast can still fail.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityBasketPlayerDetailsBinding((ConstraintLayout) rootView, appBarLayout,
          ivAvatar, ivBack, tvDesc, tvEnglishName, tvName, tvNum, tvTeam, tvTitle, vgTitleBar,
          viewPager);
    }
    // id still holds the failed lookup, so getResourceName yields a name such as
    // package:id/tv_team for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as NullPointerException, which is the type callers must catch for a
    // layout lacking one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
