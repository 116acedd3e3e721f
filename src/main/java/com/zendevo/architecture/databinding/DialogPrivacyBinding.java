/*
 * Turns the dialog_privacy layout into an object with typed fields: a ConstraintLayout root
 * holding three TextViews for cancel, content and continue. Both inflate overloads pass the
 * inflated root to bind. bind requires all three children, checked in the order cancel, content,
 * continue. If one is missing, bind throws a NullPointerException naming the first absent view.
 */
package com.zendevo.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.architecture.R;

public final class DialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached and adding afterward keeps the dialog's root as the value bound,
        // not the parent. Attaching with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.dialog_privacy, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a failed check leaves the id of the missing view
        // for the throw.
        int id = R.id.tv_cancel;
        TextView tv_cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv_cancel != null) {
            id = R.id.tv_content;
            TextView tv_content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv_content != null) {
                id = R.id.tv_continue;
                TextView tv_continue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tv_continue != null) {
                    // The root is not looked up but cast; a root other than a ConstraintLayout
                    // throws ClassCastException.
                    return new DialogPrivacyBinding((ConstraintLayout) rootView, tv_cancel, tv_content, tv_continue);
                }
            }
        }
        // For example, if only tv_continue is missing, the first two checks pass and id equals
        // R.id.tv_continue. The message then names tv_continue.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public DialogPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvContinue) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvContinue = tvContinue;
    }
}
