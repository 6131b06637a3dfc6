/*
 * Binds the views of the order-detail layout to typed, final fields so callers can reach each
 * child without repeated lookups. Either inflate overload inflates the layout and hands the new
 * root to bind. bind looks up every required child by id, casts the root itself to
 * ConstraintLayout, and passes everything to the private constructor. A binding is only produced
 * when every lookup succeeds; the first missing id stops bind and raises a NullPointerException
 * naming that id. getRoot returns the same ConstraintLayout that flContainer holds, so the two
 * refer to one view.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.order.OrderDeliveryView;
import com.syvozo.takeout.widget.order.OrderDiscountView;
import com.syvozo.takeout.widget.order.OrderRefundView;
import com.syvozo.takeout.widget.order.OrderStateView;

/**
 * Holds one final reference per bound view; nothing is reassigned after construction, so a binding
 * stays tied to the view tree it was built from.
 */
public final class TakeoutLayoutOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same cast root that also goes into flContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBillInfo;

  @NonNull
  public final View divider;

  /**
   * Not found by a child lookup: bind stores the root view itself here, so flContainer and
   * getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final AppCompatImageView ivDiscountToggle;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final LinearLayout llExpandGoods;

  /**
   * Same type as orderRefundView but bound from its own id, order_after_sale_view, so the two
   * fields point at different views.
   */
  @NonNull
  public final OrderRefundView orderAfterSaleView;

  @NonNull
  public final OrderDeliveryView orderDeliveryView;

  @NonNull
  public final OrderDiscountView orderDiscountView;

  @NonNull
  public final OrderRefundView orderRefundView;

  @NonNull
  public final OrderStateView orderStateView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView tvAllCount;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvCreateTimeTitle;

  @NonNull
  public final FontTextView tvDeliveryCost;

  @NonNull
  public final FontTextView tvDeliveryCostOrigin;

  @NonNull
  public final FontTextView tvDeliveryCostTitle;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvGoodsCost;

  @NonNull
  public final FontTextView tvGoodsCostTitle;

  @NonNull
  public final FontTextView tvPackageCost;

  @NonNull
  public final FontTextView tvPackageCostTitle;

  @NonNull
  public final FontTextView tvPayTime;

  @NonNull
  public final FontTextView tvPayTimeTitle;

  @NonNull
  public final FontTextView tvPayType;

  @NonNull
  public final FontTextView tvPayTypeTitle;

  @NonNull
  public final FontTextView tvRealCost;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvSn;

  @NonNull
  public final FontTextView tvSnTitle;

  @NonNull
  public final FontTextView tvState;

  /**
   * Private, so bind is the only way in and every argument has already been checked there; the
   * constructor stores references without checking. Many parameters share the FontTextView type,
   * so two swapped arguments would still compile and bind the wrong views.
   */
  private TakeoutLayoutOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBillInfo, @NonNull View divider,
      @NonNull ConstraintLayout flContainer, @NonNull AppCompatImageView ivDiscountToggle,
      @NonNull AppCompatImageView ivToggle, @NonNull LinearLayout llExpandGoods,
      @NonNull OrderRefundView orderAfterSaleView, @NonNull OrderDeliveryView orderDeliveryView,
      @NonNull OrderDiscountView orderDiscountView, @NonNull OrderRefundView orderRefundView,
      @NonNull OrderStateView orderStateView, @NonNull RecyclerView rvGoods,
      @NonNull NestedScrollView scrollView, @NonNull FontTextView tvAllCount,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvCreateTimeTitle,
      @NonNull FontTextView tvDeliveryCost, @NonNull FontTextView tvDeliveryCostOrigin,
      @NonNull FontTextView tvDeliveryCostTitle, @NonNull FontTextView tvDiscount,
      @NonNull FontTextView tvGoodsCost, @NonNull FontTextView tvGoodsCostTitle,
      @NonNull FontTextView tvPackageCost, @NonNull FontTextView tvPackageCostTitle,
      @NonNull FontTextView tvPayTime, @NonNull FontTextView tvPayTimeTitle,
      @NonNull FontTextView tvPayType, @NonNull FontTextView tvPayTypeTitle,
      @NonNull FontTextView tvRealCost, @NonNull FontTextView tvShopName, @NonNull FontTextView tvSn,
      @NonNull FontTextView tvSnTitle, @NonNull FontTextView tvState) {
    // Each field is assigned exactly once here; the order of assignments has no effect since
    // nothing reads the fields during construction.
    this.rootView = rootView;
    this.clBillInfo = clBillInfo;
    this.divider = divider;
    this.flContainer = flContainer;
    this.ivDiscountToggle = ivDiscountToggle;
    this.ivToggle = ivToggle;
    this.llExpandGoods = llExpandGoods;
    this.orderAfterSaleView = orderAfterSaleView;
    this.orderDeliveryView = orderDeliveryView;
    this.orderDiscountView = orderDiscountView;
    this.orderRefundView = orderRefundView;
    this.orderStateView = orderStateView;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.tvAllCount = tvAllCount;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryCostOrigin = tvDeliveryCostOrigin;
    this.tvDeliveryCostTitle = tvDeliveryCostTitle;
    this.tvDiscount = tvDiscount;
    this.tvGoodsCost = tvGoodsCost;
    this.tvGoodsCostTitle = tvGoodsCostTitle;
    this.tvPackageCost = tvPackageCost;
    this.tvPackageCostTitle = tvPackageCostTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvPayType = tvPayType;
    this.tvPayTypeTitle = tvPayTypeTitle;
    this.tvRealCost = tvRealCost;
    this.tvShopName = tvShopName;
    this.tvSn = tvSn;
    this.tvSnTitle = tvSnTitle;
    this.tvState = tvState;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static TakeoutLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params and the inflater
    // returns the layout root; with true it would return parent, which bind could not use as this
    // layout's root.
    View root = inflater.inflate(R.layout.takeout_layout_order_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a required child is missing the
    // exception leaves the view already attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a ConstraintLayout containing every
   * id below; lookups run in a fixed order and only the first missing id is reported.
   */
  @NonNull
  public static TakeoutLayoutOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // The block ends in return, so the code after it runs only through a break, with id still
    // holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup so it always names the view being searched; e.g. if
      // cl_bill_info and divider resolve but iv_discount_toggle does not, the break leaves id
      // equal to R.id.iv_discount_toggle and the message names that entry.
      id = R.id.cl_bill_info;
      ConstraintLayout clBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBillInfo == null) {
        break missingId;
      }

      // Typed as plain View, so any view type under this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException,
      // but only after cl_bill_info and divider are found, since a missing one of those breaks out
      // first.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      id = R.id.iv_discount_toggle;
      AppCompatImageView ivDiscountToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountToggle == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.ll_expand_goods;
      LinearLayout llExpandGoods = ViewBindings.findChildViewById(rootView, id);
      if (llExpandGoods == null) {
        break missingId;
      }

      // Looked up with the OrderRefundView type; the view under this id must be of that type or
      // the assignment fails with ClassCastException.
      id = R.id.order_after_sale_view;
      OrderRefundView orderAfterSaleView = ViewBindings.findChildViewById(rootView, id);
      if (orderAfterSaleView == null) {
        break missingId;
      }

      id = R.id.order_delivery_view;
      OrderDeliveryView orderDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryView == null) {
        break missingId;
      }

      id = R.id.order_discount_view;
      OrderDiscountView orderDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountView == null) {
        break missingId;
      }

      id = R.id.order_refund_view;
      OrderRefundView orderRefundView = ViewBindings.findChildViewById(rootView, id);
      if (orderRefundView == null) {
        break missingId;
      }

      id = R.id.order_state_view;
      OrderStateView orderStateView = ViewBindings.findChildViewById(rootView, id);
      if (orderStateView == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      FontTextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      FontTextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      FontTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost_origin;
      FontTextView tvDeliveryCostOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCostOrigin == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost_title;
      FontTextView tvDeliveryCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCostTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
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

      id = R.id.tv_pay_time;
      FontTextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_title;
      FontTextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      FontTextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_pay_type_title;
      FontTextView tvPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_real_cost;
      FontTextView tvRealCost = ViewBindings.findChildViewById(rootView, id);
      if (tvRealCost == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      FontTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_sn_title;
      FontTextView tvSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all required children were found, so no field
      // of the binding is null.
      id = R.id.tv_state;
      FontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // flContainer is passed twice, once as the root and once for the flContainer field.
      return new TakeoutLayoutOrderDetailBinding(flContainer, clBillInfo, divider, flContainer,
          ivDiscountToggle, ivToggle, llExpandGoods, orderAfterSaleView, orderDeliveryView,
          orderDiscountView, orderRefundView, orderStateView, rvGoods, scrollView, tvAllCount,
          tvCreateTime, tvCreateTimeTitle, tvDeliveryCost, tvDeliveryCostOrigin,
          tvDeliveryCostTitle, tvDiscount, tvGoodsCost, tvGoodsCostTitle, tvPackageCost,
          tvPackageCostTitle, tvPayTime, tvPayTimeTitle, tvPayType, tvPayTypeTitle, tvRealCost,
          tvShopName, tvSn, tvSnTitle, tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing and the failure surfaces at run time to
    // whoever inflated or bound the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
