/*
 * Turns the basic_toolbar_layout layout, whose root is itself an AppCompat Toolbar, into an object
 * with typed fields. The fields cover a RelativeLayout container, a back image, a title, a
 * subtitle and a subtitle image. Both inflate overloads pass the inflated root to bind, which
 * checks five children in order. bind records each id before looking it up, so the final throw
 * names the first child that is missing. The root Toolbar is exposed both as rootView and as
 * toolbar.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class BasicToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final Toolbar rootView;
    /**
     * Holds the same Toolbar instance as rootView, since bind passes the cast root into both
     * parameters.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView toolbarLeftImageBack;
    @NonNull
    public final TextView toolbarSubtitle;
    @NonNull
    public final ImageView toolbarSubtitleImage;
    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BasicToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated unattached and added by hand only when attachToParent is true, so
        // bind gets the Toolbar itself. Attaching with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.basic_toolbar_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicToolbarLayoutBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up, so whichever check fails leaves the matching id for
        // the error message.
        int id = R.id.rl_toolbar;
        RelativeLayout rl_toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (rl_toolbar != null) {
            // The cast runs only after rl_toolbar is found and is not null-checked. A root other
            // than a Toolbar throws ClassCastException rather than the missing-view exception.
            Toolbar toolbar = (Toolbar) rootView;
            id = R.id.toolbar_left_image_back;
            ImageView toolbar_left_image_back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (toolbar_left_image_back != null) {
                id = R.id.toolbar_subtitle;
                TextView toolbar_subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (toolbar_subtitle != null) {
                    id = R.id.toolbar_subtitle_image;
                    ImageView toolbar_subtitle_image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (toolbar_subtitle_image != null) {
                        id = R.id.toolbar_title;
                        TextView toolbar_title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (toolbar_title != null) {
                            // toolbar is passed as both the first and third arguments, which is
                            // why rootView and toolbar hold one object.
                            return new BasicToolbarLayoutBinding(toolbar, rl_toolbar, toolbar, toolbar_left_image_back, toolbar_subtitle, toolbar_subtitle_image, toolbar_title);
                        }
                    }
                }
            }
        }
        // For example, with rl_toolbar and the back image present but toolbar_subtitle absent, id
        // equals R.id.toolbar_subtitle. The message then names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public BasicToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar, @NonNull ImageView toolbarLeftImageBack, @NonNull TextView toolbarSubtitle, @NonNull ImageView toolbarSubtitleImage, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.rlToolbar = rlToolbar;
        this.toolbar = toolbar;
        this.toolbarLeftImageBack = toolbarLeftImageBack;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarSubtitleImage = toolbarSubtitleImage;
        this.toolbarTitle = toolbarTitle;
    }
}
