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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_article_details. The article scrolls inside refreshLayout;
 * layoutPay is the pay bar pinned to the bottom, and layoutBuyCount holds the two buyer rows.
 */
public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBean;

  @NonNull
  public final RecyclerView rvMoreBuyers;

  @NonNull
  public final RecyclerView rvBuyers;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPayCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutBuyCount;

  @NonNull
  public final ConstraintLayout clPayButton;

  @NonNull
  public final ConstraintLayout titleBar;

  public ActivityArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBean,
      @NonNull RecyclerView rvMoreBuyers, @NonNull RecyclerView rvBuyers,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBuyCount,
      @NonNull TextView tvContent, @NonNull TextView tvPayCount, @NonNull TextView tvUserName,
      @NonNull TextView tvPrice, @NonNull TextView tvReadNum, @NonNull TextView tvCreateTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout clUser,
      @NonNull ConstraintLayout layoutPay, @NonNull ConstraintLayout layoutBuyCount,
      @NonNull ConstraintLayout clPayButton, @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBean = ivBean;
    this.rvMoreBuyers = rvMoreBuyers;
    this.rvBuyers = rvBuyers;
    this.refreshLayout = refreshLayout;
    this.tvBuyCount = tvBuyCount;
    this.tvContent = tvContent;
    this.tvPayCount = tvPayCount;
    this.tvUserName = tvUserName;
    this.tvPrice = tvPrice;
    this.tvReadNum = tvReadNum;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
    this.clUser = clUser;
    this.layoutPay = layoutPay;
    this.layoutBuyCount = layoutBuyCount;
    this.clPayButton = clPayButton;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so parent only supplies layout params. If
   * attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.iv_bean;
      ImageView ivBean = ViewBindings.findChildViewById(rootView, id);
      if (ivBean == null) {
        break missingId;
      }

      id = R.id.recycler_view_bottom;
      RecyclerView rvMoreBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreBuyers == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView rvBuyers = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyers == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvPayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_author;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.vg_buy;
      ConstraintLayout layoutBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyCount == null) {
        break missingId;
      }

      id = R.id.vg_price;
      ConstraintLayout clPayButton = ViewBindings.findChildViewById(rootView, id);
      if (clPayButton == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityArticleDetailsBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivBean, rvMoreBuyers, rvBuyers, refreshLayout, tvBuyCount, tvContent, tvPayCount,
          tvUserName, tvPrice, tvReadNum, tvCreateTime, tvTitle, clUser, layoutPay, layoutBuyCount,
          clPayButton, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
