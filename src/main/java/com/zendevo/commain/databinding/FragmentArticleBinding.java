/*
 * Binds the fragment_article layout, whose root is a SmartRefreshLayout holding a RecyclerView.
 * inflate creates the tree and defers to bind, which looks up the list by id and either returns a
 * binding or throws with the missing id's name. The root serves twice, as rootView and as
 * refreshLayout.
 */
package com.zendevo.commain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendevo.commain.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewArticle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentArticleBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerViewArticle, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerViewArticle = recyclerViewArticle;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a jump: a failed lookup breaks out with id still set to the view
    // that was not found, so the code after the block can report it.
    missingId: {
      id = R.id.recycler_view_article;
      RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewArticle == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it is obtained by casting rootView instead
      // of being searched for among its children.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentArticleBinding((SmartRefreshLayout) rootView, recyclerViewArticle,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
