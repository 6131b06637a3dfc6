/*
 * Binds the takeout_item_merchant_coupon_style_can_not_get layout, a FrameLayout root with one
 * FontTextView. The inflate overloads hand the inflated root to bind, which finds that text view
 * once and returns a holder with fixed references, or throws naming tv_value if it is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantCouponStyleCanNotGetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView tvValue;

  private TakeoutItemMerchantCouponStyleCanNotGetBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantCouponStyleCanNotGetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied as layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantCouponStyleCanNotGetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which bind needs.
    View root = inflater.inflate(R.layout.takeout_item_merchant_coupon_style_can_not_get, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantCouponStyleCanNotGetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any missing-view exception from here always names tv_value.
    missingId: {
      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new TakeoutItemMerchantCouponStyleCanNotGetBinding((FrameLayout) rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
