/*
 * Wraps the views of the takeout_my_order_search_no_data layout in one holder: a ConstraintLayout
 * root with an ImageView and a FontTextView inside it. Either inflate builds the layout and hands
 * it to bind, or a caller passes an already inflated view straight to bind. bind looks up each
 * child by ID and constructs the holder only when both children are present. The holder keeps no
 * state beyond these final references, so each instance belongs to exactly one view tree.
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

public final class TakeoutMyOrderSearchNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final FontTextView tvNoDataDescribeContent;

  private TakeoutMyOrderSearchNoDataBinding(@NonNull ConstraintLayout rootView,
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
  public static TakeoutMyOrderSearchNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutMyOrderSearchNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attachment is left to the
    // explicit addView below. A caller that sets attachToParent to true must therefore pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.takeout_my_order_search_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutMyOrderSearchNoDataBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the ID
    // of the first view that was not found.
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

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new TakeoutMyOrderSearchNoDataBinding((ConstraintLayout) rootView, ivPlaceholder,
          tvNoDataDescribeContent);
    }
    // Suppose iv_placeholder is found but tv_no_data_describe_content is not. Then id still holds
    // the second ID, and getResourceName turns it into the full package:id/entry name that ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
