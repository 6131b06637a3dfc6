/*
 * Binds a footer layout for the cart with a select-all checkbox, cashier, pay, submit and
 * membership containers, and text views for the chosen cost, chosen count, discount, membership
 * link, merchant count and pay label. bind resolves the children in a fixed sequence, taking
 * floatFooter from the root itself partway through, and constructs the binding only when every
 * lookup succeeds. Both inflate overloads return the result of bind. getRoot and floatFooter refer
 * to the same ConstraintLayout.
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

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartCashierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckBox checkAll;

  @NonNull
  public final ConstraintLayout clCashier;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout clVip;

  /**
   * Always the same instance as rootView, since bind casts the root into it.
   */
  @NonNull
  public final ConstraintLayout floatFooter;

  @NonNull
  public final FontTextView tvChooseCost;

  @NonNull
  public final FontTextView tvChooseCount;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvGoVip;

  @NonNull
  public final FontTextView tvMerchantCount;

  @NonNull
  public final FontTextView tvPay;

  private TakeoutItemUnifiedCartCashierBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckBox checkAll, @NonNull ConstraintLayout clCashier,
      @NonNull ConstraintLayout clPay, @NonNull ConstraintLayout clSubmit,
      @NonNull ConstraintLayout clVip, @NonNull ConstraintLayout floatFooter,
      @NonNull FontTextView tvChooseCost, @NonNull FontTextView tvChooseCount,
      @NonNull FontTextView tvDiscount, @NonNull FontTextView tvGoVip,
      @NonNull FontTextView tvMerchantCount, @NonNull FontTextView tvPay) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.clCashier = clCashier;
    this.clPay = clPay;
    this.clSubmit = clSubmit;
    this.clVip = clVip;
    this.floatFooter = floatFooter;
    this.tvChooseCost = tvChooseCost;
    this.tvChooseCount = tvChooseCount;
    this.tvDiscount = tvDiscount;
    this.tvGoVip = tvGoVip;
    this.tvMerchantCount = tvMerchantCount;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUnifiedCartCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params at this step; it is added separately and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartCashierBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The code
    // after the block converts that id into an error, so the message names the first missing view
    // in the order below.
    missingId: {
      id = R.id.check_all;
      // The assignment casts the generic result, so a view with this id but a different class
      // throws ClassCastException instead of breaking out.
      FontCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.cl_cashier;
      ConstraintLayout clCashier = ViewBindings.findChildViewById(rootView, id);
      if (clCashier == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      // The root holds the float_footer id and so is not among its own children; it is cast here
      // without a lookup and without updating id. If it is not a ConstraintLayout,
      // ClassCastException is thrown even though the earlier lookups succeeded.
      ConstraintLayout floatFooter = (ConstraintLayout) rootView;

      id = R.id.tv_choose_cost;
      FontTextView tvChooseCost = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCost == null) {
        break missingId;
      }

      id = R.id.tv_choose_count;
      FontTextView tvChooseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCount == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_go_vip;
      FontTextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.tv_merchant_count;
      FontTextView tvMerchantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantCount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      FontTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The root is cast again here; the cast already succeeded for floatFooter, so it cannot fail
      // at this point.
      return new TakeoutItemUnifiedCartCashierBinding((ConstraintLayout) rootView, checkAll,
          clCashier, clPay, clSubmit, clVip, floatFooter, tvChooseCost, tvChooseCount, tvDiscount,
          tvGoVip, tvMerchantCount, tvPay);
    }
    // If cl_vip and tv_pay were both missing, only cl_vip would be named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
