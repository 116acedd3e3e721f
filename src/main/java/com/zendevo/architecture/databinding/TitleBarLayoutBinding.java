/*
 * Turns the title_bar_layout layout into an object with typed fields: a ConstraintLayout root, a
 * back ImageView and a title TextView. Both inflate overloads pass the root to bind. bind looks up
 * iv_back and then tv_title and throws a NullPointerException naming the first one it cannot find.
 */
package com.zendevo.architecture.databinding;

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

import com.zendevo.architecture.R;

public final class TitleBarLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added by hand when requested, so bind receives the
        // root and not the parent. Attaching with a null viewGroup throws.
        View root = layoutInflater.inflate(R.layout.title_bar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarLayoutBinding bind(@NonNull View rootView) {
        // id holds the current lookup's id, so the throw below reports whichever of the two views
        // was not found.
        int id = R.id.iv_back;
        ImageView iv_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_back != null) {
            id = R.id.tv_title;
            TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv_title != null) {
                // The cast expects a ConstraintLayout root, and any other type throws
                // ClassCastException.
                return new TitleBarLayoutBinding((ConstraintLayout) rootView, iv_back, tv_title);
            }
        }
        // For example, if iv_back exists but tv_title does not, id equals R.id.tv_title when this
        // line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public TitleBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
