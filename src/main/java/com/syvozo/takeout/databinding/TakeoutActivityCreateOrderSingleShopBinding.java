/*
 * Binds the single-shop order-creation screen layout to typed view references. Callers use either
 * inflate overload, which inflates the layout and hands the new root to bind, or call bind
 * directly on a root they already hold. bind looks up every required id under the root in a fixed
 * order, including two nested layouts that get their own bindings. It builds the object only when
 * all lookups succeed; otherwise it throws a NullPointerException naming the first missing id. The
 * result holds final references only and keeps no other state.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * Holds the root and every required child of the layout; instances come only from bind, so each
 * field has already passed a null check.
 */
public final class TakeoutActivityCreateOrderSingleShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding object, not a view, so its own child views are reached through its fields.
   */
  @NonNull
  public final TakeoutLayoutOrderCashierBinding clCashier;

  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final ConstraintLayout clPostWay;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clUserCoupon;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final RadioGroup groupPost;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This and layoutPostInfo are also nested bindings, built by bind from included sub-layouts.
   */
  @NonNull
  public final TakeoutLayoutSingleShopCreateOrderGetInfoBinding layoutGetInfo;

  @NonNull
  public final TakeoutLayoutSingleShopCreateOrderPostInfoBinding layoutPostInfo;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final FontRadioButton rbBySelf;

  @NonNull
  public final FontRadioButton rbTakeout;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final View topHolder;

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
   * Declared as an AppCompatImageView even though its prefix matches the text views, so only image
   * APIs apply to it.
   */
  @NonNull
  public final AppCompatImageView tvTag;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvToolCount;

  @NonNull
  public final FontTextView tvToolTitle;

  @NonNull
  public final FontTextView tvTotalCost;

  @NonNull
  public final FontTextView tvTotalUnit;

  @NonNull
  public final View viewBgTab;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider0;

  private TakeoutActivityCreateOrderSingleShopBinding(@NonNull FrameLayout rootView,
      @NonNull TakeoutLayoutOrderCashierBinding clCashier, @NonNull ConstraintLayout clCost,
      @NonNull ConstraintLayout clPostWay, @NonNull ConstraintLayout clToolbar,
      @NonNull ConstraintLayout clUserCoupon, @NonNull FrameLayout flInfo,
      @NonNull RadioGroup groupPost, @NonNull AppCompatImageView ivBack,
      @NonNull TakeoutLayoutSingleShopCreateOrderGetInfoBinding layoutGetInfo,
      @NonNull TakeoutLayoutSingleShopCreateOrderPostInfoBinding layoutPostInfo,
      @NonNull LinearLayout llGoods, @NonNull NestedScrollView nsvRoot,
      @NonNull FontRadioButton rbBySelf, @NonNull FontRadioButton rbTakeout,
      @NonNull RecyclerView rvCoupons, @NonNull RecyclerView rvGoods, @NonNull View topHolder,
      @NonNull FontTextView tvCouponName, @NonNull FontTextView tvCouponValue,
      @NonNull FontTextView tvDiscount, @NonNull FontTextView tvDiscountTitle,
      @NonNull FontTextView tvGoodsCost, @NonNull FontTextView tvGoodsCostTitle,
      @NonNull FontTextView tvNoteHint, @NonNull FontTextView tvNoteTitle,
      @NonNull FontTextView tvPackageCost, @NonNull FontTextView tvPackageCostTitle,
      @NonNull FontTextView tvPostCost, @NonNull FontTextView tvPostCostOrigin,
      @NonNull FontTextView tvPostCostTitle, @NonNull FontTextView tvShopName,
      @NonNull AppCompatImageView tvTag, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvToolCount, @NonNull FontTextView tvToolTitle,
      @NonNull FontTextView tvTotalCost, @NonNull FontTextView tvTotalUnit,
      @NonNull View viewBgTab, @NonNull View viewDivider, @NonNull View viewDivider0) {
    this.rootView = rootView;
    this.clCashier = clCashier;
    this.clCost = clCost;
    this.clPostWay = clPostWay;
    this.clToolbar = clToolbar;
    this.clUserCoupon = clUserCoupon;
    this.flInfo = flInfo;
    this.groupPost = groupPost;
    this.ivBack = ivBack;
    this.layoutGetInfo = layoutGetInfo;
    this.layoutPostInfo = layoutPostInfo;
    this.llGoods = llGoods;
    this.nsvRoot = nsvRoot;
    this.rbBySelf = rbBySelf;
    this.rbTakeout = rbTakeout;
    this.rvCoupons = rvCoupons;
    this.rvGoods = rvGoods;
    this.topHolder = topHolder;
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
    this.tvTitle = tvTitle;
    this.tvToolCount = tvToolCount;
    this.tvToolTitle = tvToolTitle;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalUnit = tvTotalUnit;
    this.viewBgTab = viewBgTab;
    this.viewDivider = viewDivider;
    this.viewDivider0 = viewDivider0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the layout_* attributes on the layout's root element get no parent
   * to resolve against.
   */
  @NonNull
  public static TakeoutActivityCreateOrderSingleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityCreateOrderSingleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand afterwards, so the parent here
    // only supplies layout params. If attachToParent is true and parent is null, addView throws
    // before bind runs.
    View root = inflater.inflate(R.layout.takeout_activity_create_order_single_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Walks the ids one by one, and the first lookup that comes back null ends the walk; views
   * before it are found but then dropped.
   */
  @NonNull
  public static TakeoutActivityCreateOrderSingleShopBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it still holds the failed id when control leaves the labelled
    // block.
    int id;
    // Any break jumps past the return to the throw below; the only normal way out of this block is
    // the return at its end.
    missingId: {
      id = R.id.cl_cashier;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      View clCashier = ViewBindings.findChildViewById(rootView, id);
      if (clCashier == null) {
        break missingId;
      }
      // The nested bind can throw its own exception for a view missing inside the included layout,
      // and that exception leaves this method directly instead of taking the break path.
      TakeoutLayoutOrderCashierBinding binding_clCashier = TakeoutLayoutOrderCashierBinding.bind(clCashier);

      id = R.id.cl_cost;
      // The result type is inferred from the assignment, so a view with this id but the wrong
      // class fails with ClassCastException here, not with the missing-id exception.
      ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.cl_post_way;
      ConstraintLayout clPostWay = ViewBindings.findChildViewById(rootView, id);
      if (clPostWay == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cl_user_coupon;
      ConstraintLayout clUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (clUserCoupon == null) {
        break missingId;
      }

      id = R.id.fl_info;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.group_post;
      RadioGroup groupPost = ViewBindings.findChildViewById(rootView, id);
      if (groupPost == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_get_info;
      View layoutGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetInfo == null) {
        break missingId;
      }
      TakeoutLayoutSingleShopCreateOrderGetInfoBinding binding_layoutGetInfo = TakeoutLayoutSingleShopCreateOrderGetInfoBinding.bind(layoutGetInfo);

      id = R.id.layout_post_info;
      View layoutPostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostInfo == null) {
        break missingId;
      }
      TakeoutLayoutSingleShopCreateOrderPostInfoBinding binding_layoutPostInfo = TakeoutLayoutSingleShopCreateOrderPostInfoBinding.bind(layoutPostInfo);

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rb_by_self;
      FontRadioButton rbBySelf = ViewBindings.findChildViewById(rootView, id);
      if (rbBySelf == null) {
        break missingId;
      }

      id = R.id.rb_takeout;
      FontRadioButton rbTakeout = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeout == null) {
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

      id = R.id.top_holder;
      // Typed as plain View, so any widget with this id passes.
      View topHolder = ViewBindings.findChildViewById(rootView, id);
      if (topHolder == null) {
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

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view_bg_tab;
      View viewBgTab = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTab == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_0;
      View viewDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider0 == null) {
        break missingId;
      }

      // Reached only once every lookup has passed. The cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new TakeoutActivityCreateOrderSingleShopBinding((FrameLayout) rootView, binding_clCashier,
          clCost, clPostWay, clToolbar, clUserCoupon, flInfo, groupPost, ivBack,
          binding_layoutGetInfo, binding_layoutPostInfo, llGoods, nsvRoot, rbBySelf, rbTakeout,
          rvCoupons, rvGoods, topHolder, tvCouponName, tvCouponValue, tvDiscount, tvDiscountTitle,
          tvGoodsCost, tvGoodsCostTitle, tvNoteHint, tvNoteTitle, tvPackageCost,
          tvPackageCostTitle, tvPostCost, tvPostCostOrigin, tvPostCostTitle, tvShopName, tvTag,
          tvTitle, tvToolCount, tvToolTitle, tvTotalCost, tvTotalUnit, viewBgTab, viewDivider,
          viewDivider0);
    }
    // For example, if cl_cost is absent, id still holds R.id.cl_cost when the break fires, the
    // later lookups never run, and this resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message starts with the fixed prefix and ends with
    // that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
