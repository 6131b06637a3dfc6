/*
 * Binds a layout whose root view is itself the refreshable result list, so the binding holds the
 * same object twice: once as the root and once as rrResult. bind does no id lookup; it only checks
 * for null and casts.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView rrResult;

  private TakeoutFragmentDiscountCouponBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView rrResult) {
    this.rootView = rootView;
    this.rrResult = rrResult;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_fragment_discount_coupon, parent, false);
    // With attachToParent true, the list itself is added to parent, because it is the whole
    // layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentDiscountCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rrResult is the root itself, not a child. getRoot and rrResult therefore refer to the same
    // instance, and configuring one configures the other.
    RefreshRecyclerView rrResult = (RefreshRecyclerView) rootView;

    return new TakeoutFragmentDiscountCouponBinding((RefreshRecyclerView) rootView, rrResult);
  }
}
