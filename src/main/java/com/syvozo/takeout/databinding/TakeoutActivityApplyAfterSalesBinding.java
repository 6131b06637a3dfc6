/*
 * Binds the takeout_activity_apply_after_sales layout to typed final references: its root
 * ScrollView plus thirteen child views. Callers either inflate a fresh copy with one of the two
 * inflate methods or pass an already inflated root to bind. Every path ends in bind. It looks up
 * each child by resource id and either returns a fully populated instance or throws, naming the
 * first id it could not find. An instance holds nothing but these view references, and because
 * only bind can construct one, every field of a returned binding is non-null.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityApplyAfterSalesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontEditText etExtraContent;

  @NonNull
  public final FrameLayout flSelectReason;

  @NonNull
  public final FontCheckBox ftvSelectAll;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final RecyclerView rvRefundGoods;

  @NonNull
  public final FontTextView tvDeliveryCost;

  @NonNull
  public final FontTextView tvInputCount;

  @NonNull
  public final FontTextView tvPackageCost;

  @NonNull
  public final FontTextView tvReason;

  @NonNull
  public final FontTextView tvRefundMoney;

  @NonNull
  public final FontTextView tvRefundMoneyText;

  @NonNull
  public final FontTextView tvSubmitApplyRefund;

  /**
   * Private, so bind is the only place an instance is built, and each argument has already passed
   * its null check there.
   */
  private TakeoutActivityApplyAfterSalesBinding(@NonNull ScrollView rootView,
      @NonNull FontEditText etExtraContent, @NonNull FrameLayout flSelectReason,
      @NonNull FontCheckBox ftvSelectAll, @NonNull LinearLayout llTopInfo,
      @NonNull RecyclerView rvPics, @NonNull RecyclerView rvRefundGoods,
      @NonNull FontTextView tvDeliveryCost, @NonNull FontTextView tvInputCount,
      @NonNull FontTextView tvPackageCost, @NonNull FontTextView tvReason,
      @NonNull FontTextView tvRefundMoney, @NonNull FontTextView tvRefundMoneyText,
      @NonNull FontTextView tvSubmitApplyRefund) {
    this.rootView = rootView;
    this.etExtraContent = etExtraContent;
    this.flSelectReason = flSelectReason;
    this.ftvSelectAll = ftvSelectAll;
    this.llTopInfo = llTopInfo;
    this.rvPics = rvPics;
    this.rvRefundGoods = rvRefundGoods;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvInputCount = tvInputCount;
    this.tvPackageCost = tvPackageCost;
    this.tvReason = tvReason;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyText = tvRefundMoneyText;
    this.tvSubmitApplyRefund = tvSubmitApplyRefund;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so the root's layout_ attributes are not turned into
    // layout params and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityApplyAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, which is what bind needs; the parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.takeout_activity_apply_after_sales, parent, false);
    // Attachment is done by hand instead, so a true attachToParent needs a non-null parent, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout that lacks a required view fails at inflation time
    // rather than at first use of the missing field.
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityApplyAfterSalesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it; the block is
    // only left normally by returning the binding.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // was missing; for example, if et_extra_content is found but fl_select_reason is not, the
      // message names fl_select_reason.
      id = R.id.et_extra_content;
      // findChildViewById returns null when no descendant carries the id; because its result is
      // generic, a view of the wrong type throws ClassCastException at this assignment instead.
      FontEditText etExtraContent = ViewBindings.findChildViewById(rootView, id);
      if (etExtraContent == null) {
        break missingId;
      }

      id = R.id.fl_select_reason;
      FrameLayout flSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (flSelectReason == null) {
        break missingId;
      }

      id = R.id.ftv_select_all;
      FontCheckBox ftvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ftvSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.rv_refund_goods;
      RecyclerView rvRefundGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundGoods == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      FontTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      FontTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_package_cost;
      FontTextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      FontTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      FontTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_text;
      FontTextView tvRefundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_submit_apply_refund;
      FontTextView tvSubmitApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitApplyRefund == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; calling bind on a root of another type
      // throws ClassCastException, not the missing-view exception.
      return new TakeoutActivityApplyAfterSalesBinding((ScrollView) rootView, etExtraContent,
          flSelectReason, ftvSelectAll, llTopInfo, rvPics, rvRefundGoods, tvDeliveryCost,
          tvInputCount, tvPackageCost, tvReason, tvRefundMoney, tvRefundMoneyText,
          tvSubmitApplyRefund);
    }
    // Turns the numeric id into its readable resource name, in the usual package:type/entry form,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
