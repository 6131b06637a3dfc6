/*
 * Binds the merchant header views of the takeout_item_unified_cart_shop_info layout to typed final
 * fields. inflate creates a detached root, optionally adds it to a parent, and passes it to bind.
 * bind finds the seven required children in order and returns the holder, or stops at the first
 * missing child and throws with that child's resource name. The holder is immutable, so a rebound
 * layout needs a new instance.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartShopInfoBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; the children below are all found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbCheck;

  @NonNull
  public final LabelsView flCoupons;

  @NonNull
  public final FontTextView tvAddGoods;

  @NonNull
  public final FontTextView tvBookingTag;

  @NonNull
  public final FontTextView tvConsumeNotAttach;

  @NonNull
  public final FontTextView tvCouponType;

  @NonNull
  public final FontTextView tvMerchantName;

  /**
   * Reached only from bind, after every lookup has returned a view, so every field is non-null.
   */
  private TakeoutItemUnifiedCartShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbCheck, @NonNull LabelsView flCoupons,
      @NonNull FontTextView tvAddGoods, @NonNull FontTextView tvBookingTag,
      @NonNull FontTextView tvConsumeNotAttach, @NonNull FontTextView tvCouponType,
      @NonNull FontTextView tvMerchantName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.flCoupons = flCoupons;
    this.tvAddGoods = tvAddGoods;
    this.tvBookingTag = tvBookingTag;
    this.tvConsumeNotAttach = tvConsumeNotAttach;
    this.tvCouponType = tvCouponType;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, but attachToRoot is false so bind gets the layout root;
   * addView attaches it afterwards and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static TakeoutItemUnifiedCartShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the return statement casts it to one.
   */
  @NonNull
  public static TakeoutItemUnifiedCartShopInfoBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // Lookups run in declaration order with id updated first, so with several ids absent only
      // the earliest, here cb_check, is reported.
      id = R.id.cb_check;
      AppCompatImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.fl_coupons;
      // The lookup is generic, so a view with this id that is not a LabelsView throws
      // ClassCastException on assignment and does not take the missing-id path.
      LabelsView flCoupons = ViewBindings.findChildViewById(rootView, id);
      if (flCoupons == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      FontTextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_booking_tag;
      FontTextView tvBookingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTag == null) {
        break missingId;
      }

      id = R.id.tv_consume_not_attach;
      FontTextView tvConsumeNotAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNotAttach == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      FontTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartShopInfoBinding((ConstraintLayout) rootView, cbCheck,
          flCoupons, tvAddGoods, tvBookingTag, tvConsumeNotAttach, tvCouponType, tvMerchantName);
    }
    // getResourceName gives package:type/entry text, so a missing tv_coupon_type produces a
    // message ending in ":id/tv_coupon_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
