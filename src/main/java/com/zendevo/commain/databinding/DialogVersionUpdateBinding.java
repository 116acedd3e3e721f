/*
 * Binds the dialog_version_update layout. It exposes the ConstraintLayout root and nine required
 * descendants: a top image, a RecyclerView, six TextViews and a content ConstraintLayout. inflate
 * builds the tree and hands its root to bind. bind looks up each view by ID in a fixed order, then
 * passes all of them to the constructor. If any lookup fails, no binding is made and a
 * NullPointerException names the missing ID.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  /**
   * Filled from vg_content, while content comes from tv_content. The types differ, so a swap
   * between these two fails to compile.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView fail;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView versionName;

  /**
   * topBg and recyclerViewContent come first and contentLayout last, which is not the field order.
   * Six TextView parameters sit in between, so reordering any of them still compiles.
   */
  public DialogVersionUpdateBinding(@NonNull ConstraintLayout root, @NonNull ImageView topBg,
      @NonNull RecyclerView recyclerViewContent, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull TextView fail, @NonNull TextView title,
      @NonNull TextView update, @NonNull TextView versionName,
      @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.topBg = topBg;
    this.recyclerViewContent = recyclerViewContent;
    this.cancel = cancel;
    this.content = content;
    this.fail = fail;
    this.title = title;
    this.update = update;
    this.versionName = versionName;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params since attachToRoot is false. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Example: if tv_update is absent, the first six lookups succeed, id is left at
    // R.id.tv_update, and tv_version_name and vg_content are not checked.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.recycler_view_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.vg_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, topBg,
          recyclerViewContent, cancel, content, fail, title, update, versionName, contentLayout);
    }
    // The message uses the full resource name of the ID stored at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
