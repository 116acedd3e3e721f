/*
 * Turns the toast_exchange_success layout into an object with typed fields: a ConstraintLayout
 * root holding a success ImageView and a message TextView. Both inflate overloads pass the
 * inflated root to bind. bind requires both children, checked image first. If one is missing, bind
 * throws a NullPointerException that names the first absent view.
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

public final class ToastExchangeSuccessBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSuccess;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvMsg;

    @NonNull
    public static ToastExchangeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToastExchangeSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached and adding the view afterward means bind works on this layout's
        // root. attachToParent true with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.toast_exchange_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastExchangeSuccessBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id, so a failed null check reaches the throw with the
        // missing view's id.
        int id = R.id.iv_success;
        ImageView iv_success = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_success != null) {
            id = R.id.tv_msg;
            TextView tv_msg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv_msg != null) {
                // The root is cast without a lookup; a root other than a ConstraintLayout throws
                // ClassCastException.
                return new ToastExchangeSuccessBinding((ConstraintLayout) rootView, iv_success, tv_msg);
            }
        }
        // For example, if iv_success is missing, tv_msg is never searched, and the message names
        // iv_success.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public ToastExchangeSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSuccess, @NonNull TextView tvMsg) {
        this.rootView = rootView;
        this.ivSuccess = ivSuccess;
        this.tvMsg = tvMsg;
    }
}
