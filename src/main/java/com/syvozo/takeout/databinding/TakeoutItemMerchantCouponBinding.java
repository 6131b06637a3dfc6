/*
 * Binds the takeout_item_merchant_coupon layout, a ConstraintLayout root holding one inner
 * ConstraintLayout and three FontTextViews. Both inflate overloads end in bind, which reuses the
 * root as the container and then looks up the four children in a fixed order, either building an
 * immutable holder or throwing with the first missing id. Callers write coupon values and state
 * into the public text fields.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as ConstraintLayout; the layout must use that class for ll_coupon_apply or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout llCouponApply;

  @NonNull
  public final FontTextView tvState;

  @NonNull
  public final FontTextView tvUnit;

  @NonNull
  public final FontTextView tvValue;

  private TakeoutItemMerchantCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout llCouponApply,
      @NonNull FontTextView tvState, @NonNull FontTextView tvUnit, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llCouponApply = llCouponApply;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root for bind, not the parent.
    View root = inflater.inflate(R.layout.takeout_item_merchant_coupon, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be the view named in the exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups go ll_coupon_apply, tv_state, tv_unit, tv_value; if tv_state and tv_value are both
      // absent, the break at tv_state means only tv_state is reported.
      id = R.id.ll_coupon_apply;
      ConstraintLayout llCouponApply = ViewBindings.findChildViewById(rootView, id);
      if (llCouponApply == null) {
        break missingId;
      }

      id = R.id.tv_state;
      FontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so every field is non-null.
      return new TakeoutItemMerchantCouponBinding((ConstraintLayout) rootView, clContainer,
          llCouponApply, tvState, tvUnit, tvValue);
    }
    // The id left by the failing lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
