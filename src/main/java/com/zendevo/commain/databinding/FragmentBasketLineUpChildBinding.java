/*
 * Binds the fragment_basket_line_up_child layout, rooted in a ConstraintLayout, to four required
 * child views including a SegmentTabLayout and a ViewPager2. inflate produces the tree and bind
 * checks each child by id in turn, returning a binding only when all are found and otherwise
 * throwing with the first missing id's resource name.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SegmentTabLayout;
import com.zendevo.commain.R;

public final class FragmentBasketLineUpChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SegmentTabLayout segTabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBasketLineUpChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentTabLayout segTabLayout, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout vgTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.segTabLayout = segTabLayout;
    this.tvTitle = tvTitle;
    this.vgTitle = vgTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketLineUpChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketLineUpChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows the parent's layout params; the addView
    // call below does the attaching, and with attachToParent true a null parent would throw there.
    View root = inflater.inflate(R.layout.fragment_basket_line_up_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketLineUpChildBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction and leaves id pointing at the lookup that failed.
    missingId: {
      id = R.id.seg_tab_layout;
      SegmentTabLayout segTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (segTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vg_title;
      ConstraintLayout vgTitle = ViewBindings.findChildViewById(rootView, id);
      if (vgTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException, and since the cast comes after the lookups, a missing child is
      // reported first.
      return new FragmentBasketLineUpChildBinding((ConstraintLayout) rootView, segTabLayout,
          tvTitle, vgTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
