/*
 * Holds the placeholder image and description text of one empty-state layout for an order list.
 * Either inflate overload inflates the layout and passes the root to bind, or a caller binds a
 * view it inflated itself. bind finds both children by id, image first, and throws a
 * NullPointerException naming the first absent one. Otherwise it casts the root to
 * ConstraintLayout and builds the holder.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutMyOrderCommentNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final FontTextView tvNoDataDescribeContent;

  private TakeoutMyOrderCommentNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull FontTextView tvNoDataDescribeContent) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvNoDataDescribeContent = tvNoDataDescribeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutMyOrderCommentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutMyOrderCommentNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment happens in the addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_my_order_comment_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutMyOrderCommentNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so the error path names the first view not found; a
    // missing iv_placeholder stops the search before the text view is tried.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_no_data_describe_content;
      FontTextView tvNoDataDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescribeContent == null) {
        break missingId;
      }

      // Reached only when both children are non-null; the cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new TakeoutMyOrderCommentNoDataBinding((ConstraintLayout) rootView, ivPlaceholder,
          tvNoDataDescribeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
