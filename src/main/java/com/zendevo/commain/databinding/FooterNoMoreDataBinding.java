/*
 * Binds the footer_no_more_data layout, whose only bound view is its ConstraintLayout root;
 * inflate builds the view tree and hands it to bind, which rejects null and casts the root.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendevo.commain.R;

public final class FooterNoMoreDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FooterNoMoreDataBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNoMoreDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent keeps the parent's layout params; the
    // view is added afterwards only on request, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.footer_no_more_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNoMoreDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterNoMoreDataBinding((ConstraintLayout) rootView);
  }
}
