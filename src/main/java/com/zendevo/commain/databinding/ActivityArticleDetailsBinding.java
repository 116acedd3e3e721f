/*
 * inflate() creates the layout's tree and bind() resolves twenty required children by ID, in field
 * order, into final non-null fields. A binding either holds every view or bind() has thrown,
 * naming the first one missing. The constructor only stores what it is given, so building one by
 * hand skips those checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_article_details. The article scrolls inside refreshLayout;
 * vgBottom is the pay bar pinned to the bottom, and vgBuy holds the two buyer rows.
 */
public final class ActivityArticleDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; every other field is found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field matches its layout ID in camel case, e.g. iv_avatar is ivAvatar and
   * recycler_view_bottom is recyclerViewBottom.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBean;

  /**
   * The two RecyclerViews are separate lists, bound from recycler_view_bottom and
   * recycler_view_top.
   */
  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  /**
   * SmartRefreshLayout comes from the smartrefresh library and is the only field type outside the
   * platform and AndroidX.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgAuthor;

  @NonNull
  public final ConstraintLayout vgBottom;

  @NonNull
  public final ConstraintLayout vgBuy;

  @NonNull
  public final ConstraintLayout vgPrice;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  /**
   * No checks here: null or mismatched views are stored as given.
   */
  public ActivityArticleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBean,
      @NonNull RecyclerView recyclerViewBottom, @NonNull RecyclerView recyclerViewTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvRead, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout vgAuthor,
      @NonNull ConstraintLayout vgBottom, @NonNull ConstraintLayout vgBuy,
      @NonNull ConstraintLayout vgPrice, @NonNull ConstraintLayout vgTitleBar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBean = ivBean;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vgAuthor = vgAuthor;
    this.vgBottom = vgBottom;
    this.vgBuy = vgBuy;
    this.vgPrice = vgPrice;
    this.vgTitleBar = vgTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from one.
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
      // Added after inflation so root, not parent, is what gets bound; inflating attached would
      // return the parent instead.
      parent.addView(root);
    }
    // bind() sees the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. The thrown message names only that ID.
   */
  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // One label covers all twenty lookups; any break skips the remaining ones and the constructor
    // call.
    missingId: {
      id = R.id.iv_avatar;
      // Searches the root's children and their descendants, not the root itself; when an ID
      // repeats, the first match in child order wins.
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
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // A view under refresh_layout of another type makes this assignment throw ClassCastException
      // rather than reaching the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_author;
      ConstraintLayout vgAuthor = ViewBindings.findChildViewById(rootView, id);
      if (vgAuthor == null) {
        break missingId;
      }

      id = R.id.vg_bottom;
      ConstraintLayout vgBottom = ViewBindings.findChildViewById(rootView, id);
      if (vgBottom == null) {
        break missingId;
      }

      id = R.id.vg_buy;
      ConstraintLayout vgBuy = ViewBindings.findChildViewById(rootView, id);
      if (vgBuy == null) {
        break missingId;
      }

      id = R.id.vg_price;
      ConstraintLayout vgPrice = ViewBindings.findChildViewById(rootView, id);
      if (vgPrice == null) {
        break missingId;
      }

      // vg_title_bar is the last lookup, so passing it means all twenty views were found.
      id = R.id.vg_title_bar;
      ConstraintLayout vgTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (vgTitleBar == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, otherwise this cast throws
      // ClassCastException.
      return new ActivityArticleDetailsBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          ivBean, recyclerViewBottom, recyclerViewTop, refreshLayout, tvBuy, tvContent, tvDesc,
          tvName, tvPrice, tvRead, tvTime, tvTitle, vgAuthor, vgBottom, vgBuy,
          vgPrice, vgTitleBar);
    }
    // Reached only by a break, with id naming the failed lookup; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_read is absent, the eleven lookups before it succeeded, the eight after it
    // never run, and the message ends with tv_read's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
