/*
 * Binds the coupon center screen layout, exposing its root and one refreshable coupon list. Both
 * inflate overloads funnel into bind, so an instance exists only once the list has been found
 * under the root. Otherwise bind throws a NullPointerException naming the missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.recyclerview.RefreshRecyclerView;
import com.syvozo.takeout.R;

public final class TakeoutApplyCouponsCenterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshRecyclerView rrvCoupons;

  private TakeoutApplyCouponsCenterActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshRecyclerView rrvCoupons) {
    this.rootView = rootView;
    this.rrvCoupons = rrvCoupons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutApplyCouponsCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutApplyCouponsCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_apply_coupons_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutApplyCouponsCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the exception below can name it; here it can only be
      // rrv_coupons.
      id = R.id.rrv_coupons;
      RefreshRecyclerView rrvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rrvCoupons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TakeoutApplyCouponsCenterActivityBinding((ConstraintLayout) rootView, rrvCoupons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
