/*
 * Binds the takeout_item_popup_merchant_coupon layout's ConstraintLayout root to nine required
 * children and exposes the root again as clContainer. The inflate overloads inflate without
 * attaching, optionally add the result to the parent, and then call bind. bind checks each id in
 * turn and throws naming the first one it cannot find.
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
import com.syvozo.takeout.R;

public final class TakeoutItemPopupMerchantCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnGet;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivDisableTag;

  /**
   * Typed as plain View, so any view class under left_bg is accepted; the same holds for rightBg.
   */
  @NonNull
  public final View leftBg;

  @NonNull
  public final View rightBg;

  @NonNull
  public final FontTextView tvCouponDuty;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvCouponValue;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTag;

  /**
   * Private; bind is the only caller and passes the root twice, for rootView and for clContainer.
   */
  private TakeoutItemPopupMerchantCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnGet, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView ivDisableTag, @NonNull View leftBg, @NonNull View rightBg,
      @NonNull FontTextView tvCouponDuty, @NonNull FontTextView tvCouponName,
      @NonNull FontTextView tvCouponValue, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.clContainer = clContainer;
    this.ivDisableTag = ivDisableTag;
    this.leftBg = leftBg;
    this.rightBg = rightBg;
    this.tvCouponDuty = tvCouponDuty;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupMerchantCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupMerchantCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attachment is done separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_popup_merchant_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupMerchantCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btn_get is looked up before the root is cast, so a root that lacks btn_get reports the
      // missing id rather than a ClassCastException.
      id = R.id.btn_get;
      FontTextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // clContainer is this same root; a root that is not a ConstraintLayout fails here with
      // ClassCastException once btn_get has been found.
      ConstraintLayout cl_container = (ConstraintLayout) rootView;

      id = R.id.iv_disable_tag;
      // Each lookup's target type comes from its variable, so a view of another class under
      // iv_disable_tag throws ClassCastException instead of breaking out.
      AppCompatImageView ivDisableTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDisableTag == null) {
        break missingId;
      }

      id = R.id.left_bg;
      View leftBg = ViewBindings.findChildViewById(rootView, id);
      if (leftBg == null) {
        break missingId;
      }

      id = R.id.right_bg;
      View rightBg = ViewBindings.findChildViewById(rootView, id);
      if (rightBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_duty;
      FontTextView tvCouponDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDuty == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      FontTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_value;
      FontTextView tvCouponValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which matches the @NonNull fields.
      return new TakeoutItemPopupMerchantCouponBinding((ConstraintLayout) rootView, btnGet,
          cl_container, ivDisableTag, leftBg, rightBg, tvCouponDuty, tvCouponName, tvCouponValue,
          tvDescription, tvTag);
    }
    // id holds the first failing lookup: with tv_coupon_value and tv_tag both absent, only
    // tv_coupon_value is named, as package:id/tv_coupon_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
