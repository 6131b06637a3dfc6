/*
 * Binds the takeout_activity_order_comment_success layout, whose root is a NestedScrollView, to
 * its single RecyclerView. inflate feeds the inflated root into bind, which throws if that view is
 * absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutActivityOrderCommentSuccessBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, and set from the cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvRecommend;

  private TakeoutActivityOrderCommentSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityOrderCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityOrderCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_activity_order_comment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return TakeoutActivityOrderCommentSuccessBinding.bind(root);
  }

  @NonNull
  public static TakeoutActivityOrderCommentSuccessBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block: the absent case throws straight away with
    // that id's full resource name.
    int id = R.id.rv_recommend;
    RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
    if (rvRecommend == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup, so a root that is not a NestedScrollView throws
    // ClassCastException here.
    return new TakeoutActivityOrderCommentSuccessBinding((NestedScrollView) rootView, rvRecommend);
  }
}
