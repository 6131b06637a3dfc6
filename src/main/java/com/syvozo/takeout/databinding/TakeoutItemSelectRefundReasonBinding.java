/*
 * Binds a layout whose root is a single FontCheckedTextView, so there are no child references and
 * getRoot returns that view. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated view to bind.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemSelectRefundReasonBinding implements ViewBinding {
  private final FontCheckedTextView rootView;

  private TakeoutItemSelectRefundReasonBinding(FontCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FontCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the inflater build the root's layout params
    // from parent without adding it. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.takeout_item_select_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSelectRefundReasonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FontCheckedTextView.
    return new TakeoutItemSelectRefundReasonBinding((FontCheckedTextView) rootView);
  }
}
