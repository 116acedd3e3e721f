/*
 * Turns the activity_h5 layout, whose root is a LinearLayout, into an object with typed fields for
 * its child views. These are a progress bar, a SmartRefreshLayout, a toolbar frame with back,
 * share and title views, two plain views and a SlidingConflictWebView. Both inflate overloads pass
 * the inflated root to bind, which looks up nine children in a fixed order. Before each lookup it
 * sets id, so if any child is missing the single throw at the end names the first absent one. The
 * root object is stored twice, as rootView and as root.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;
import com.zendevo.architecture.view.SlidingConflictWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityH5Binding implements ViewBinding {
    @NonNull
    public final ProgressBar progressBarH5title;
    /**
     * Holds the same LinearLayout instance as rootView, because bind passes its cast root for
     * both.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * The layout's root view, returned by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout smartH5;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final ImageView toolbarLeftImageBack;
    @NonNull
    public final ImageView toolbarShare;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewH5Top;
    @NonNull
    public final SlidingConflictWebView x5webviewH5;

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Produces a detached root, the same as calling the three-argument overload with a null
        // parent and false.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and, when requested, added afterward. This makes bind
        // receive the root itself rather than viewGroup. Asking to attach with a null viewGroup
        // throws at addView.
        View root = layoutInflater.inflate(R.layout.activity_h5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. A failed null check skips every later
        // lookup and falls through to the throw with that id still set.
        int id = R.id.progress_bar_h5title;
        ProgressBar progress_bar_h5title = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progress_bar_h5title != null) {
            id = R.id.smart_h5;
            SmartRefreshLayout smart_h5 = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smart_h5 != null) {
                id = R.id.toolbar;
                FrameLayout toolbar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = R.id.toolbar_left_image_back;
                    ImageView toolbar_left_image_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar_left_image_back != null) {
                        id = R.id.toolbar_share;
                        ImageView toolbar_share = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar_share != null) {
                            id = R.id.toolbar_title;
                            TextView toolbar_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (toolbar_title != null) {
                                // The root is cast rather than looked up, so it is not
                                // null-checked. A root that is not a LinearLayout throws
                                // ClassCastException here instead of the missing-view exception.
                                LinearLayout root = (LinearLayout) rootView;
                                id = R.id.view_divider;
                                View view_divider = ViewBindings.findChildViewById(rootView, id);
                                if (view_divider != null) {
                                    id = R.id.view_h5_top;
                                    View view_h5_top = ViewBindings.findChildViewById(rootView, id);
                                    if (view_h5_top != null) {
                                        id = R.id.x5webview_h5;
                                        SlidingConflictWebView x5webview_h5 = (SlidingConflictWebView) ViewBindings.findChildViewById(rootView, id);
                                        if (x5webview_h5 != null) {
                                            // root appears as both the first and the eighth
                                            // argument, filling rootView and root with one object.
                                            return new ActivityH5Binding(root, progress_bar_h5title, smart_h5, toolbar, toolbar_left_image_back, toolbar_share, toolbar_title, root, view_divider, view_h5_top, x5webview_h5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if toolbar_share is absent, the checks for the progress bar through the
        // back image pass first. id was last set to R.id.toolbar_share, so the message names that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the views as given without checks. The non-null guarantee on the fields comes from
     * bind finding each view before it calls this constructor.
     */
    public ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBarH5title, @NonNull SmartRefreshLayout smartH5, @NonNull FrameLayout toolbar, @NonNull ImageView toolbarLeftImageBack, @NonNull ImageView toolbarShare, @NonNull TextView toolbarTitle, @NonNull LinearLayout root, @NonNull View viewDivider, @NonNull View viewH5Top, @NonNull SlidingConflictWebView x5webviewH5) {
        this.rootView = rootView;
        this.progressBarH5title = progressBarH5title;
        this.smartH5 = smartH5;
        this.toolbar = toolbar;
        this.toolbarLeftImageBack = toolbarLeftImageBack;
        this.toolbarShare = toolbarShare;
        this.toolbarTitle = toolbarTitle;
        this.root = root;
        this.viewDivider = viewDivider;
        this.viewH5Top = viewH5Top;
        this.x5webviewH5 = x5webviewH5;
    }
}
