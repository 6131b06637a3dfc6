/*
 * Holds direct references to the views of the refund bill-detail layout: refund number, amount,
 * count, status, way, order number, shop and create time, plus their titles, a divider and a shop
 * logo. inflate creates R.layout.ecard_layout_bill_detail_type_refund and passes its root to bind.
 * bind looks up each required child by id in a fixed order. It builds an instance only when all of
 * them are found, and otherwise throws with the resource name of the first missing one. Every
 * field is final and set once by the private constructor, so the references cannot be swapped
 * later.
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

public final class EcardLayoutBillDetailTypeRefundBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivRefundShopLogo;

  /**
   * This is the layout root itself, not a child looked up by id, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootRefund;

  @NonNull
  public final FontTextView tvRefundCount;

  @NonNull
  public final FontTextView tvRefundCreateTime;

  @NonNull
  public final FontTextView tvRefundCreateTimeTitle;

  @NonNull
  public final FontTextView tvRefundMoneyCount;

  @NonNull
  public final FontTextView tvRefundMoneyCountTitle;

  @NonNull
  public final FontTextView tvRefundNo;

  @NonNull
  public final FontTextView tvRefundNoTitle;

  @NonNull
  public final FontTextView tvRefundOrderNo;

  @NonNull
  public final FontTextView tvRefundOrderNoTitle;

  @NonNull
  public final FontTextView tvRefundShopName;

  @NonNull
  public final FontTextView tvRefundStatus;

  @NonNull
  public final FontTextView tvRefundWay;

  @NonNull
  public final FontTextView tvRefundWayTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the fields
   * are non-null once construction is done.
   */
  private EcardLayoutBillDetailTypeRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull CircleImageView ivRefundShopLogo,
      @NonNull ConstraintLayout rootRefund, @NonNull FontTextView tvRefundCount,
      @NonNull FontTextView tvRefundCreateTime, @NonNull FontTextView tvRefundCreateTimeTitle,
      @NonNull FontTextView tvRefundMoneyCount, @NonNull FontTextView tvRefundMoneyCountTitle,
      @NonNull FontTextView tvRefundNo, @NonNull FontTextView tvRefundNoTitle,
      @NonNull FontTextView tvRefundOrderNo, @NonNull FontTextView tvRefundOrderNoTitle,
      @NonNull FontTextView tvRefundShopName, @NonNull FontTextView tvRefundStatus,
      @NonNull FontTextView tvRefundWay, @NonNull FontTextView tvRefundWayTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRefundShopLogo = ivRefundShopLogo;
    this.rootRefund = rootRefund;
    this.tvRefundCount = tvRefundCount;
    this.tvRefundCreateTime = tvRefundCreateTime;
    this.tvRefundCreateTimeTitle = tvRefundCreateTimeTitle;
    this.tvRefundMoneyCount = tvRefundMoneyCount;
    this.tvRefundMoneyCountTitle = tvRefundMoneyCountTitle;
    this.tvRefundNo = tvRefundNo;
    this.tvRefundNoTitle = tvRefundNoTitle;
    this.tvRefundOrderNo = tvRefundOrderNo;
    this.tvRefundOrderNoTitle = tvRefundOrderNoTitle;
    this.tvRefundShopName = tvRefundShopName;
    this.tvRefundStatus = tvRefundStatus;
    this.tvRefundWay = tvRefundWay;
    this.tvRefundWayTitle = tvRefundWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardLayoutBillDetailTypeRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached, so the caller
    // must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardLayoutBillDetailTypeRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while
    // attachToRoot false makes it return the layout root instead of parent. Attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.ecard_layout_bill_detail_type_refund, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the ids, so bind is where a layout missing a required view
    // fails.
    return bind(root);
  }

  @NonNull
  public static EcardLayoutBillDetailTypeRefundBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the throw after this labeled block, while id
    // still holds the value it had at the failure. Because the order is fixed, only the first
    // missing view is named: with both tv_refund_no and tv_refund_way_title absent, the message
    // reports tv_refund_no.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_refund_shop_logo;
      // The target type comes from the declared variable, so a view with this id but of another
      // class raises ClassCastException rather than the missing-view error.
      CircleImageView ivRefundShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundShopLogo == null) {
        break missingId;
      }

      // The root stands in for this field without a lookup, so nothing can fail here and id is not
      // updated. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout rootRefund = (ConstraintLayout) rootView;

      id = R.id.tv_refund_count;
      FontTextView tvRefundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_create_time;
      FontTextView tvRefundCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_create_time_title;
      FontTextView tvRefundCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_count;
      FontTextView tvRefundMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_count_title;
      FontTextView tvRefundMoneyCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_no;
      FontTextView tvRefundNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_no_title;
      FontTextView tvRefundNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no;
      FontTextView tvRefundOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_refund_order_no_title;
      FontTextView tvRefundOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_shop_name;
      FontTextView tvRefundShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundShopName == null) {
        break missingId;
      }

      id = R.id.tv_refund_status;
      FontTextView tvRefundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatus == null) {
        break missingId;
      }

      id = R.id.tv_refund_way;
      FontTextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      id = R.id.tv_refund_way_title;
      FontTextView tvRefundWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWayTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so rootView and rootRefund hold the
      // same reference.
      return new EcardLayoutBillDetailTypeRefundBinding((ConstraintLayout) rootView, divider,
          ivRefundShopLogo, rootRefund, tvRefundCount, tvRefundCreateTime, tvRefundCreateTimeTitle,
          tvRefundMoneyCount, tvRefundMoneyCountTitle, tvRefundNo, tvRefundNoTitle, tvRefundOrderNo,
          tvRefundOrderNoTitle, tvRefundShopName, tvRefundStatus, tvRefundWay, tvRefundWayTitle);
    }
    // Reached only by break. getResourceName gives the package:type/entry form of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with an unfound
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
