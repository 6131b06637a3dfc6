/*
 * Binds the discount-summary layout, whose ConstraintLayout root holds eight FontTextViews.
 * inflate builds the view and hands it to bind. bind casts the root to serve as both the root and
 * clContainer, then looks up the eight text views in a fixed order. The first one missing ends the
 * lookup and raises a NullPointerException naming its id; otherwise every field is set.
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

public final class TakeoutLayoutOrderDetailDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvCouponDiscount;

  @NonNull
  public final FontTextView tvCouponDiscountTitle;

  @NonNull
  public final FontTextView tvDeliveryDiscount;

  @NonNull
  public final FontTextView tvDeliveryDiscountTitle;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvDiscountTitle;

  @NonNull
  public final FontTextView tvTotalCost;

  @NonNull
  public final FontTextView tvTotalCostTitle;

  /**
   * All eight text arguments share one type, so the compiler cannot catch two swapped arguments;
   * the call in bind must follow this parameter order.
   */
  private TakeoutLayoutOrderDetailDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvCouponDiscount,
      @NonNull FontTextView tvCouponDiscountTitle, @NonNull FontTextView tvDeliveryDiscount,
      @NonNull FontTextView tvDeliveryDiscountTitle, @NonNull FontTextView tvDiscount,
      @NonNull FontTextView tvDiscountTitle, @NonNull FontTextView tvTotalCost,
      @NonNull FontTextView tvTotalCostTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponDiscountTitle = tvCouponDiscountTitle;
    this.tvDeliveryDiscount = tvDeliveryDiscount;
    this.tvDeliveryDiscountTitle = tvDeliveryDiscountTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostTitle = tvTotalCostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the layout; when attachToParent is true, parent must be non-null
   * and receives the root via addView before bind runs, so a bind failure leaves it already added.
   */
  @NonNull
  public static TakeoutLayoutOrderDetailDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_layout_order_detail_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailDiscountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The return at the end of the block means the code after it runs only via break, with id
    // naming the lookup that failed.
    missingId: {
      // Cast first, before any lookup, so a root of another type throws ClassCastException even if
      // all children exist.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // e.g. if tv_coupon_discount and its title resolve but tv_delivery_discount does not, the
      // break leaves id equal to R.id.tv_delivery_discount and the message names it.
      id = R.id.tv_coupon_discount;
      FontTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount_title;
      FontTextView tvCouponDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_discount;
      FontTextView tvDeliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDiscount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_discount_title;
      FontTextView tvDeliveryDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      FontTextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      FontTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_cost_title;
      FontTextView tvTotalCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCostTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and clContainer, so getRoot() and clContainer are
      // one view.
      return new TakeoutLayoutOrderDetailDiscountBinding((ConstraintLayout) rootView, clContainer,
          tvCouponDiscount, tvCouponDiscountTitle, tvDeliveryDiscount, tvDeliveryDiscountTitle,
          tvDiscount, tvDiscountTitle, tvTotalCost, tvTotalCostTitle);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
