/*
 * Binds the views of the takeout_item_order_multi_shop layout to typed final fields, so callers
 * can fill one shop's section of an order without repeated lookups. Both inflate overloads inflate
 * the layout and end in bind, and bind can also be given a root inflated elsewhere. bind resolves
 * each required child by id in a fixed order and builds the binding only when every one is found.
 * The first absent id stops the lookups and raises an exception that names it. Every field of a
 * built instance refers to a view inside the same root.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * Holds one reference per required view of the layout. An instance exists only after bind has
 * found every one of them, so no field of a constructed binding is null.
 */
public final class TakeoutItemOrderMultiShopBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to ConstraintLayout in bind and returned by getRoot for
   * attaching to a parent or using as a list item view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child,
   * so changing properties here changes the root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clUserCoupon;

  @NonNull
  public final AppCompatImageView ivSelectTime;

  /**
   * A RecyclerView draws no rows until it has both a layout manager and an adapter, and nothing in
   * this class assigns either of them.
   */
  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final FontTextView tvArriveTime;

  @NonNull
  public final FontTextView tvArriveTimeTitle;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvCouponValue;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvDiscountTitle;

  @NonNull
  public final FontTextView tvGoodsCost;

  @NonNull
  public final FontTextView tvGoodsCostTitle;

  @NonNull
  public final FontTextView tvNoteHint;

  @NonNull
  public final FontTextView tvNoteTitle;

  @NonNull
  public final FontTextView tvPackageCost;

  @NonNull
  public final FontTextView tvPackageCostTitle;

  @NonNull
  public final FontTextView tvPostCost;

  @NonNull
  public final FontTextView tvPostCostOrigin;

  @NonNull
  public final FontTextView tvPostCostTitle;

  @NonNull
  public final FontTextView tvShopName;

  /**
   * Typed as AppCompatImageView, unlike the FontTextView fields around it, so text-view calls made
   * on it will not compile.
   */
  @NonNull
  public final AppCompatImageView tvTag;

  @NonNull
  public final FontTextView tvToolCount;

  @NonNull
  public final FontTextView tvToolTitle;

  @NonNull
  public final FontTextView tvTotalCost;

  @NonNull
  public final FontTextView tvTotalUnit;

  /**
   * Plain View references: bind only checks that a view with this id exists, so any view class
   * placed under the id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider0;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found. The constructor stores the references without checking them.
   */
  private TakeoutItemOrderMultiShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clUserCoupon,
      @NonNull AppCompatImageView ivSelectTime, @NonNull RecyclerView rvCoupons,
      @NonNull RecyclerView rvGoods, @NonNull FontTextView tvArriveTime,
      @NonNull FontTextView tvArriveTimeTitle, @NonNull FontTextView tvCouponName,
      @NonNull FontTextView tvCouponValue, @NonNull FontTextView tvDiscount,
      @NonNull FontTextView tvDiscountTitle, @NonNull FontTextView tvGoodsCost,
      @NonNull FontTextView tvGoodsCostTitle, @NonNull FontTextView tvNoteHint,
      @NonNull FontTextView tvNoteTitle, @NonNull FontTextView tvPackageCost,
      @NonNull FontTextView tvPackageCostTitle, @NonNull FontTextView tvPostCost,
      @NonNull FontTextView tvPostCostOrigin, @NonNull FontTextView tvPostCostTitle,
      @NonNull FontTextView tvShopName, @NonNull AppCompatImageView tvTag,
      @NonNull FontTextView tvToolCount, @NonNull FontTextView tvToolTitle,
      @NonNull FontTextView tvTotalCost, @NonNull FontTextView tvTotalUnit,
      @NonNull View viewDivider0, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clUserCoupon = clUserCoupon;
    this.ivSelectTime = ivSelectTime;
    this.rvCoupons = rvCoupons;
    this.rvGoods = rvGoods;
    this.tvArriveTime = tvArriveTime;
    this.tvArriveTimeTitle = tvArriveTimeTitle;
    this.tvCouponName = tvCouponName;
    this.tvCouponValue = tvCouponValue;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGoodsCost = tvGoodsCost;
    this.tvGoodsCostTitle = tvGoodsCostTitle;
    this.tvNoteHint = tvNoteHint;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPackageCost = tvPackageCost;
    this.tvPackageCostTitle = tvPackageCostTitle;
    this.tvPostCost = tvPostCost;
    this.tvPostCostOrigin = tvPostCostOrigin;
    this.tvPostCostTitle = tvPostCostTitle;
    this.tvShopName = tvShopName;
    this.tvTag = tvTag;
    this.tvToolCount = tvToolCount;
    this.tvToolTitle = tvToolTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalUnit = tvTotalUnit;
    this.viewDivider0 = viewDivider0;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Returns the same root for the whole life of the binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes are not turned into layout
   * params. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static TakeoutItemOrderMultiShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so it can build matching layout params, always inflating
   * unattached. It then adds the root itself when attachToParent is true, so the return value is
   * built from the new root rather than the parent. Passing attachToParent true with a null parent
   * throws at addView.
   */
  @NonNull
  public static TakeoutItemOrderMultiShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_order_multi_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Updates id before every lookup, so a break leaves the labeled block with id naming the view
   * that was not found. Example: if tv_coupon_name is absent, the lookups from cl_user_coupon
   * through tv_arrive_time_title succeed, the break leaves id equal to R.id.tv_coupon_name, and
   * the exception message ends with that resource's name.
   */
  @NonNull
  public static TakeoutItemOrderMultiShopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clContainer. A root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_user_coupon;
      // findChildViewById searches the root's descendants and returns null when none of them has
      // the id, and that null is what triggers the break.
      ConstraintLayout clUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clUserCoupon == null) {
        break missingId;
      }

      id = R.id.iv_select_time;
      AppCompatImageView ivSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTime == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupons == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      FontTextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time_title;
      FontTextView tvArriveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTimeTitle == null) {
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

      id = R.id.tv_goods_cost;
      FontTextView tvGoodsCost = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCost == null) {
        break missingId;
      }

      id = R.id.tv_goods_cost_title;
      FontTextView tvGoodsCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_hint;
      FontTextView tvNoteHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteHint == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      FontTextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_package_cost;
      FontTextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tv_package_cost_title;
      FontTextView tvPackageCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_post_cost;
      FontTextView tvPostCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCost == null) {
        break missingId;
      }

      id = R.id.tv_post_cost_origin;
      FontTextView tvPostCostOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCostOrigin == null) {
        break missingId;
      }

      id = R.id.tv_post_cost_title;
      FontTextView tvPostCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tool_count;
      FontTextView tvToolCount = ViewBindings.findChildViewById(rootView, id);
      if (tvToolCount == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      FontTextView tvToolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      FontTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_total_unit;
      FontTextView tvTotalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUnit == null) {
        break missingId;
      }

      id = R.id.view_divider_0;
      View viewDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider0 == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView field,
      // which leaves rootView and clContainer holding the same object.
      return new TakeoutItemOrderMultiShopBinding((ConstraintLayout) rootView, clContainer,
          clUserCoupon, ivSelectTime, rvCoupons, rvGoods, tvArriveTime, tvArriveTimeTitle,
          tvCouponName, tvCouponValue, tvDiscount, tvDiscountTitle, tvGoodsCost, tvGoodsCostTitle,
          tvNoteHint, tvNoteTitle, tvPackageCost, tvPackageCostTitle, tvPostCost, tvPostCostOrigin,
          tvPostCostTitle, tvShopName, tvTag, tvToolCount, tvToolTitle, tvTotalCost, tvTotalUnit,
          viewDivider0, viewDivider1, viewDivider2);
    }
    // Turns the numeric id into its resource name for the message. This line is reached only
    // through a break, so id always holds an id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view can never produce a binding, so the failure surfaces at
    // bind time rather than at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
