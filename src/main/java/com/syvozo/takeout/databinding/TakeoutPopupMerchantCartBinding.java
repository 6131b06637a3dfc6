/*
 * Wraps the inflated cart popup layout. It exposes a CashierView, a goods RecyclerView and four
 * text views found by ID, plus clContainer, which is the ConstraintLayout root itself. Inflation
 * goes through one of two inflate overloads into bind. bind is the only creator of instances; it
 * checks five child IDs in order and throws on the first missing one. The root must be a
 * ConstraintLayout, because it is cast for both the root field and clContainer.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CashierView;

public final class TakeoutPopupMerchantCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CashierView cashierLayout;

  /**
   * The same object as rootView. It is assigned from the root, so it gets no ID check of its own.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final FontTextView tvClear;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvGoodsTitle;

  @NonNull
  public final FontTextView tvPackageCost;

  /**
   * Stores the references bind has already checked. Being private, it cannot be reached with
   * unchecked views.
   */
  private TakeoutPopupMerchantCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull CashierView cashierLayout, @NonNull ConstraintLayout clContainer,
      @NonNull RecyclerView rvGoods, @NonNull FontTextView tvClear,
      @NonNull FontTextView tvDiscount, @NonNull FontTextView tvGoodsTitle,
      @NonNull FontTextView tvPackageCost) {
    this.rootView = rootView;
    this.cashierLayout = cashierLayout;
    this.clContainer = clContainer;
    this.rvGoods = rvGoods;
    this.tvClear = tvClear;
    this.tvDiscount = tvDiscount;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPackageCost = tvPackageCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupMerchantCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attachment, so the caller places
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupMerchantCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that attaching is controlled only by attachToParent.
    View root = inflater.inflate(R.layout.takeout_popup_merchant_cart, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupMerchantCartBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Every lookup that returns null leaves the block through the label, and id then names that
    // view. If cashier_layout is missing, id equals R.id.cashier_layout and none of the later five
    // lookups run.
    missingId: {
      id = R.id.cashier_layout;
      CashierView cashierLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierLayout == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because the child lookup only
      // examines views beneath the root. A non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      FontTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      FontTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_cost;
      FontTextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      // The same cast is applied for the private field, so getRoot and clContainer return one
      // object.
      return new TakeoutPopupMerchantCartBinding((ConstraintLayout) rootView, cashierLayout,
          clContainer, rvGoods, tvClear, tvDiscount, tvGoodsTitle, tvPackageCost);
    }
    // Reached only after a break. getResourceName converts the integer ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
