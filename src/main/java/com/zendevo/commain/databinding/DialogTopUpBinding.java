/*
 * Binds the dialog_top_up layout. It holds the ConstraintLayout root and eight required
 * descendants: two ImageViews, two RecyclerViews, three TextViews and a ConstraintLayout title
 * bar. inflate builds the tree and defers to bind. bind resolves each ID in order and returns a
 * binding only once all eight are found, otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class DialogTopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from recycler_view_pay, while recyclerView comes from recycler_view. Both are
   * RecyclerViews, so the compiler does not catch it if the two are confused.
   */
  @NonNull
  public final RecyclerView recyclerViewPay;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Parameters follow lookup order, not field order. Two ImageViews, two RecyclerViews, three
   * TextViews and two ConstraintLayouts share types, so swaps within each group compile silently.
   */
  public DialogTopUpBinding(@NonNull ConstraintLayout root, @NonNull ImageView back,
      @NonNull ImageView check, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPay, @NonNull TextView agreement, @NonNull TextView balance,
      @NonNull TextView desc, @NonNull ConstraintLayout titleBar) {
    this.root = root;
    this.back = back;
    this.check = check;
    this.recyclerView = recyclerView;
    this.recyclerViewPay = recyclerViewPay;
    this.agreement = agreement;
    this.balance = balance;
    this.desc = desc;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params. attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopUpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if recycler_view_pay is missing, iv_back, iv_check and recycler_view are found, id
    // stays at R.id.recycler_view_pay, and the four later lookups are skipped.
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay;
      RecyclerView recyclerViewPay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPay == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.vg_title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogTopUpBinding((ConstraintLayout) rootView, back, check, recyclerView,
          recyclerViewPay, agreement, balance, desc, titleBar);
    }
    // Converts the numeric ID held at the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
