/*
 * Keeps direct references to the views of the normal bill-detail layout, so callers can set shop,
 * deal, money, order, payment and time text without repeated lookups. Either inflate overload
 * creates R.layout.ecard_layout_bill_detail_type_normal and passes the root to bind. bind finds
 * each required child by id, then either builds an instance or throws an exception naming the
 * first id it could not find. The private constructor sets every field once, so a binding always
 * refers to a single inflated tree.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardLayoutBillDetailTypeNormalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivShopLogo;

  /**
   * This is the layout root itself, not a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootNormal;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvCreateTimeTitle;

  @NonNull
  public final FontTextView tvDealCount;

  @NonNull
  public final FontTextView tvDealStatus;

  @NonNull
  public final FontTextView tvMoneyCount;

  @NonNull
  public final FontTextView tvMoneyCountTitle;

  @NonNull
  public final FontTextView tvOrderNo;

  @NonNull
  public final FontTextView tvOrderNoTitle;

  @NonNull
  public final FontTextView tvPayWay;

  @NonNull
  public final FontTextView tvPayWayTitle;

  @NonNull
  public final FontTextView tvShopName;

  /**
   * Private, so instances come only from bind, after every required view has been found; it stores
   * the references as given and checks nothing.
   */
  private EcardLayoutBillDetailTypeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull CircleImageView ivShopLogo,
      @NonNull ConstraintLayout rootNormal, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvCreateTimeTitle, @NonNull FontTextView tvDealCount,
      @NonNull FontTextView tvDealStatus, @NonNull FontTextView tvMoneyCount,
      @NonNull FontTextView tvMoneyCountTitle, @NonNull FontTextView tvOrderNo,
      @NonNull FontTextView tvOrderNoTitle, @NonNull FontTextView tvPayWay,
      @NonNull FontTextView tvPayWayTitle, @NonNull FontTextView tvShopName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivShopLogo = ivShopLogo;
    this.rootNormal = rootNormal;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDealCount = tvDealCount;
    this.tvDealStatus = tvDealStatus;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCountTitle = tvMoneyCountTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPayWay = tvPayWay;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardLayoutBillDetailTypeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardLayoutBillDetailTypeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built from it, but attachToRoot is false,
    // so the inflater returns the layout root rather than parent; attaching is done below.
    View root = inflater.inflate(R.layout.ecard_layout_bill_detail_type_normal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static EcardLayoutBillDetailTypeNormalBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the missing view's id, and reaching the return means every lookup succeeded. Lookups
    // run in this fixed order, so only the first gap is reported: if both tv_deal_count and
    // tv_shop_name are absent, the message names tv_deal_count.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException, not the missing-view message.
      CircleImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      // No lookup is done here, so no failure can occur and id keeps its last value. rootView must
      // be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout rootNormal = (ConstraintLayout) rootView;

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

      id = R.id.tv_deal_count;
      FontTextView tvDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDealCount == null) {
        break missingId;
      }

      id = R.id.tv_deal_status;
      FontTextView tvDealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDealStatus == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      FontTextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_count_title;
      FontTextView tvMoneyCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      FontTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      FontTextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      FontTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_pay_way_title;
      FontTextView tvPayWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and rootNormal
      // hold the same reference.
      return new EcardLayoutBillDetailTypeNormalBinding((ConstraintLayout) rootView, divider,
          ivShopLogo, rootNormal, tvCreateTime, tvCreateTimeTitle, tvDealCount, tvDealStatus,
          tvMoneyCount, tvMoneyCountTitle, tvOrderNo, tvOrderNoTitle, tvPayWay, tvPayWayTitle,
          tvShopName);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
