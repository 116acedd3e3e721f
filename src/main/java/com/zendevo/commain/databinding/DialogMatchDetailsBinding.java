/*
 * Binds the dialog_match_details layout. It exposes a ConstraintLayout root, four ConstraintLayout
 * descendants named for an indicator and its left, middle and right parts, and a ViewPager2.
 * inflate produces the tree and delegates to bind. bind resolves the five views by ID in a fixed
 * order and fails with a NullPointerException naming the first one absent. Callers get either a
 * binding with every field set or an exception, never a partly filled binding.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;

public final class DialogMatchDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout indicator;

  @NonNull
  public final ConstraintLayout indicatorLeft;

  @NonNull
  public final ConstraintLayout indicatorMiddle;

  @NonNull
  public final ConstraintLayout indicatorRight;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Five of the six parameters, root included, are ConstraintLayouts. Mixing up indicator,
   * indicatorLeft, indicatorMiddle or indicatorRight therefore compiles and binds the wrong view.
   */
  public DialogMatchDetailsBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout indicator, @NonNull ConstraintLayout indicatorLeft,
      @NonNull ConstraintLayout indicatorMiddle, @NonNull ConstraintLayout indicatorRight,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.indicatorLeft = indicatorLeft;
    this.indicatorMiddle = indicatorMiddle;
    this.indicatorRight = indicatorRight;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes layout params. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMatchDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order. If vg_indicator_middle is missing, the first two succeed, id
    // stays at R.id.vg_indicator_middle, and vg_indicator_right and view_pager are not checked.
    missingId: {
      id = R.id.vg_indicator;
      ConstraintLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vg_indicator_left;
      ConstraintLayout indicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLeft == null) {
        break missingId;
      }

      id = R.id.vg_indicator_middle;
      ConstraintLayout indicatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMiddle == null) {
        break missingId;
      }

      id = R.id.vg_indicator_right;
      ConstraintLayout indicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRight == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result is cast to the declared type, so a view with this ID that is not a ViewPager2
      // throws ClassCastException rather than being reported as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogMatchDetailsBinding((ConstraintLayout) rootView, indicator, indicatorLeft,
          indicatorMiddle, indicatorRight, viewPager);
    }
    // The message carries the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
