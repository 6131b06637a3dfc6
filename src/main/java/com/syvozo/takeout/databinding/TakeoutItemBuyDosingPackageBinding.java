/*
 * Binds takeout_item_buy_dosing_package, a ConstraintLayout holding clCoupon and nine text views,
 * to final fields. inflate creates the layout and passes it to bind. bind resolves the ten ids in
 * the order the fields are declared and throws, naming the first id it does not find, before any
 * object is built. As a result, a binding never holds only part of its views.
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

public final class TakeoutItemBuyDosingPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvEquity1Count;

  @NonNull
  public final FontTextView tvEquity1CountUnit;

  @NonNull
  public final FontTextView tvEquity1Price;

  @NonNull
  public final FontTextView tvEquity1PriceUnit;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvUseRule;

  @NonNull
  public final FontTextView tvX;

  /**
   * Private, so the only way in is bind, which supplies all ten views after finding each one.
   */
  private TakeoutItemBuyDosingPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoupon, @NonNull FontTextView tvDes,
      @NonNull FontTextView tvEquity1Count, @NonNull FontTextView tvEquity1CountUnit,
      @NonNull FontTextView tvEquity1Price, @NonNull FontTextView tvEquity1PriceUnit,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceUnit,
      @NonNull FontTextView tvUseRule, @NonNull FontTextView tvX) {
    this.rootView = rootView;
    this.clCoupon = clCoupon;
    this.tvDes = tvDes;
    this.tvEquity1Count = tvEquity1Count;
    this.tvEquity1CountUnit = tvEquity1CountUnit;
    this.tvEquity1Price = tvEquity1Price;
    this.tvEquity1PriceUnit = tvEquity1PriceUnit;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUseRule = tvUseRule;
    this.tvX = tvX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemBuyDosingPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and its layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemBuyDosingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_buy_dosing_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups with a break after each. The order matters only for the message: if tv_price and
   * tv_x are both absent, tv_price is reported because it is checked first.
   */
  @NonNull
  public static TakeoutItemBuyDosingPackageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // clCoupon is looked up like the text views, so it is a descendant of the root, not the root
      // itself.
      id = R.id.cl_coupon;
      ConstraintLayout clCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clCoupon == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_equity1_count;
      FontTextView tvEquity1Count = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity1Count == null) {
        break missingId;
      }

      id = R.id.tv_equity1_count_unit;
      FontTextView tvEquity1CountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity1CountUnit == null) {
        break missingId;
      }

      id = R.id.tv_equity1_price;
      FontTextView tvEquity1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity1Price == null) {
        break missingId;
      }

      id = R.id.tv_equity1_price_unit;
      FontTextView tvEquity1PriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEquity1PriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_use_rule;
      FontTextView tvUseRule = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRule == null) {
        break missingId;
      }

      id = R.id.tv_x;
      FontTextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new TakeoutItemBuyDosingPackageBinding((ConstraintLayout) rootView, clCoupon, tvDes,
          tvEquity1Count, tvEquity1CountUnit, tvEquity1Price, tvEquity1PriceUnit, tvPrice,
          tvPriceUnit, tvUseRule, tvX);
    }
    // id is the first id whose lookup returned null; getResourceName gives its readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
