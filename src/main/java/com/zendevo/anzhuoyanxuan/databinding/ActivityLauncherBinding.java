/*
 * Inflates or wraps the activity_launcher layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which looks up the single required child iv_bg under the given
 * root. If that child is absent, bind throws a NullPointerException naming the resource. Otherwise
 * it returns an object holding the root ConstraintLayout and the ImageView.
 */
package com.zendevo.anzhuoyanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.anzhuoyanxuan.R;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with false gives a detached root that was inflated without any parent's
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false and adding the view by hand makes the inflated root, not the
        // parent, the value passed to bind. If attachToParent is true while viewGroup is null,
        // addView throws.
        View root = layoutInflater.inflate(R.layout.activity_launcher, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        int id = R.id.iv_bg;
        // Searches the descendants of rootView for the id and returns null when no view carries
        // it.
        ImageView iv_bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_bg != null) {
            // The cast expects the layout's root to be a ConstraintLayout, and any other root type
            // throws ClassCastException.
            return new ActivityLauncherBinding((ConstraintLayout) rootView, iv_bg);
        }
        // getResourceName gives the id's full "package:type/name" form, so the message identifies
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg) {
        this.rootView = rootView;
        this.ivBg = ivBg;
    }
}
