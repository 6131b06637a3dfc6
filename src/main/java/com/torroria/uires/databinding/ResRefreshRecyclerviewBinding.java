/*
 * Binds the views of the res_refresh_recyclerview layout to typed fields. The inflate overloads
 * build the view tree and hand it to bind. bind looks up the RecyclerView and the RefreshLayout by
 * id and wraps them, with the FrameLayout root, in an immutable holder. bind can also be called
 * alone on a tree inflated elsewhere. A missing child stops the whole bind with a
 * NullPointerException naming its id.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.refreshlayout.RefreshLayout;

public final class ResRefreshRecyclerviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * List view found under R.id.base_rv_recycle_list; it is never null once construction succeeds.
   */
  public final RecyclerView baseRvRecycleList;

  /**
   * Refresh container found under R.id.base_srl_refresh, the second and last lookup in bind.
   */
  public final RefreshLayout baseSrlRefresh;

  private ResRefreshRecyclerviewBinding(FrameLayout rootView, RecyclerView baseRvRecycleList,
      RefreshLayout baseSrlRefresh) {
    this.rootView = rootView;
    this.baseRvRecycleList = baseRvRecycleList;
    this.baseSrlRefresh = baseSrlRefresh;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.res_refresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was being looked up.
    missingId: {
      id = R.id.base_rv_recycle_list;
      RecyclerView baseRvRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (baseRvRecycleList == null) {
        break missingId;
      }

      id = R.id.base_srl_refresh;
      RefreshLayout baseSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSrlRefresh == null) {
        break missingId;
      }

      return new ResRefreshRecyclerviewBinding((FrameLayout) rootView, baseRvRecycleList, baseSrlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
