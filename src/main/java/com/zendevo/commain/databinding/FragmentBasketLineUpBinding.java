/*
 * Binds the fragment_basket_line_up layout, rooted in a NestedScrollView, to typed fields for five
 * of its child views. inflate builds the tree and hands it to bind; bind looks each child up by id
 * in a fixed order and builds the binding only when every one is present, otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.commain.R;
import com.youth.banner.Banner;

public final class FragmentBasketLineUpBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final ConstraintLayout vgTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBasketLineUpBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull TextView tvAway, @NonNull TextView tvHome, @NonNull ConstraintLayout vgTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.vgTab = vgTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false keeps its layout params; attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_line_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketLineUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id always holds the one just tried, so the error names the
      // first missing view even if later ones are also absent.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.vg_tab;
      ConstraintLayout vgTab = ViewBindings.findChildViewById(rootView, id);
      if (vgTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentBasketLineUpBinding((NestedScrollView) rootView, banner, tvAway, tvHome,
          vgTab, viewPager);
    }
    // Example: with banner and tv_away present but tv_home absent, the block breaks with id equal
    // to R.id.tv_home, and getResourceName turns it into a name of the form package:id/tv_home for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
