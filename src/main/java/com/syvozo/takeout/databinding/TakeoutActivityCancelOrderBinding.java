/*
 * Binds the takeout_activity_cancel_order layout to its NestedScrollView root and eleven child
 * views: one FontEditText, two RecyclerViews and eight FontTextViews. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, then call bind. bind resolves
 * each child by id in declaration order and either returns a binding with every field non-null or
 * throws a NullPointerException naming the first id that had no matching view. The class keeps no
 * state besides these references.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityCancelOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontEditText etDescription;

  @NonNull
  public final RecyclerView rvMerchantReason;

  @NonNull
  public final RecyclerView rvPersonalReason;

  @NonNull
  public final FontTextView tvLeft1;

  @NonNull
  public final FontTextView tvLeft2;

  @NonNull
  public final FontTextView tvLeft3;

  @NonNull
  public final FontTextView tvOrderSn;

  @NonNull
  public final FontTextView tvRefundDesc;

  @NonNull
  public final FontTextView tvRefundMoney;

  @NonNull
  public final FontTextView tvRefundWay;

  @NonNull
  public final FontTextView tvSubmitApplyRefund;

  /**
   * Private, so bind is the only caller, and it passes only values already checked for null.
   */
  private TakeoutActivityCancelOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull FontEditText etDescription, @NonNull RecyclerView rvMerchantReason,
      @NonNull RecyclerView rvPersonalReason, @NonNull FontTextView tvLeft1,
      @NonNull FontTextView tvLeft2, @NonNull FontTextView tvLeft3,
      @NonNull FontTextView tvOrderSn, @NonNull FontTextView tvRefundDesc,
      @NonNull FontTextView tvRefundMoney, @NonNull FontTextView tvRefundWay,
      @NonNull FontTextView tvSubmitApplyRefund) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.rvMerchantReason = rvMerchantReason;
    this.rvPersonalReason = rvPersonalReason;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvLeft3 = tvLeft3;
    this.tvOrderSn = tvOrderSn;
    this.tvRefundDesc = tvRefundDesc;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundWay = tvRefundWay;
    this.tvSubmitApplyRefund = tvSubmitApplyRefund;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent, while the parent,
    // if given, still generates the root's layout params.
    View root = inflater.inflate(R.layout.takeout_activity_cancel_order, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates all eleven children here, so a layout missing any of them fails during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break from any lookup skips the return and lands on the throw below; normal exit from the
    // block is only by return.
    missingId: {
      // Each id is stored before its lookup so the throw can report it; if et_description is found
      // but rv_merchant_reason is not, the message names rv_merchant_reason.
      id = R.id.et_description;
      // A null result means no descendant of rootView carries this id; a view of a different type
      // throws ClassCastException at this assignment.
      FontEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.rv_merchant_reason;
      RecyclerView rvMerchantReason = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantReason == null) {
        break missingId;
      }

      id = R.id.rv_personal_reason;
      RecyclerView rvPersonalReason = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalReason == null) {
        break missingId;
      }

      id = R.id.tv_left_1;
      FontTextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tv_left_2;
      FontTextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tv_left_3;
      FontTextView tvLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      FontTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_desc;
      FontTextView tvRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDesc == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      FontTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_way;
      FontTextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      id = R.id.tv_submit_apply_refund;
      FontTextView tvSubmitApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitApplyRefund == null) {
        break missingId;
      }

      // Casting the root assumes it is a NestedScrollView; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new TakeoutActivityCancelOrderBinding((NestedScrollView) rootView, etDescription,
          rvMerchantReason, rvPersonalReason, tvLeft1, tvLeft2, tvLeft3, tvOrderSn, tvRefundDesc,
          tvRefundMoney, tvRefundWay, tvSubmitApplyRefund);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
