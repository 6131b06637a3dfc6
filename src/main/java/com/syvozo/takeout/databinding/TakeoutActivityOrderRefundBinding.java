/*
 * Keeps typed references to the 29 named views of the order-refund layout, plus its
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, which checks the
 * views one by one in the same order as the constructor parameters. The first absent view ends the
 * search with a NullPointerException naming it; otherwise every field is filled once through the
 * private constructor. No field can be null in a built instance, and none can be reassigned.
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
import com.syvozo.takeout.widget.NoScrollRecyclerView;

public final class TakeoutActivityOrderRefundBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind; the clRefund fields below are separate nested
   * ConstraintLayouts found by their own ids.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAction;

  /**
   * Typed only as View, like divider and divider1, so callers need a cast to use anything beyond
   * the base View methods.
   */
  @NonNull
  public final View cancelBg;

  /**
   * Like clRefundInfo and clRefundProgress, this is looked up by id under the root rather than
   * being the root itself, so it must carry its own id in the layout.
   */
  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  @NonNull
  public final ConstraintLayout clRefundProgress;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Uses the module's NoScrollRecyclerView type, so the layout must declare rv_foods and
   * rv_progress with that class for the lookups in bind to succeed.
   */
  @NonNull
  public final NoScrollRecyclerView rvFoods;

  @NonNull
  public final NoScrollRecyclerView rvProgress;

  @NonNull
  public final FontTextView tvInfoTitle;

  @NonNull
  public final FontTextView tvProgressTitle;

  @NonNull
  public final FontTextView tvRefundDeliveryMoney;

  @NonNull
  public final FontTextView tvRefundDeliveryTitle;

  @NonNull
  public final FontTextView tvRefundMoney;

  @NonNull
  public final FontTextView tvRefundMoneyTitle;

  @NonNull
  public final FontTextView tvRefundNote;

  @NonNull
  public final FontTextView tvRefundNoteTitle;

  @NonNull
  public final FontTextView tvRefundPackageMoney;

  @NonNull
  public final FontTextView tvRefundPackageTitle;

  @NonNull
  public final FontTextView tvRefundReason;

  @NonNull
  public final FontTextView tvRefundReasonTitle;

  @NonNull
  public final FontTextView tvRefundSn;

  @NonNull
  public final FontTextView tvRefundSnTitle;

  @NonNull
  public final FontTextView tvRefundTotalMoney;

  @NonNull
  public final FontTextView tvRefundTotalTitle;

  @NonNull
  public final FontTextView tvRefundWay;

  @NonNull
  public final FontTextView tvRefundWayTitle;

  @NonNull
  public final FontTextView tvState;

  @NonNull
  public final FontTextView tvStateTitle;

  /**
   * Private, so an instance can only come from bind or inflate, which supply the arguments in this
   * same order after all lookups succeed.
   */
  private TakeoutActivityOrderRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAction, @NonNull View cancelBg,
      @NonNull ConstraintLayout clRefund, @NonNull ConstraintLayout clRefundInfo,
      @NonNull ConstraintLayout clRefundProgress, @NonNull View divider,
      @NonNull View divider1, @NonNull NoScrollRecyclerView rvFoods,
      @NonNull NoScrollRecyclerView rvProgress, @NonNull FontTextView tvInfoTitle,
      @NonNull FontTextView tvProgressTitle, @NonNull FontTextView tvRefundDeliveryMoney,
      @NonNull FontTextView tvRefundDeliveryTitle, @NonNull FontTextView tvRefundMoney,
      @NonNull FontTextView tvRefundMoneyTitle, @NonNull FontTextView tvRefundNote,
      @NonNull FontTextView tvRefundNoteTitle, @NonNull FontTextView tvRefundPackageMoney,
      @NonNull FontTextView tvRefundPackageTitle, @NonNull FontTextView tvRefundReason,
      @NonNull FontTextView tvRefundReasonTitle, @NonNull FontTextView tvRefundSn,
      @NonNull FontTextView tvRefundSnTitle, @NonNull FontTextView tvRefundTotalMoney,
      @NonNull FontTextView tvRefundTotalTitle, @NonNull FontTextView tvRefundWay,
      @NonNull FontTextView tvRefundWayTitle, @NonNull FontTextView tvState,
      @NonNull FontTextView tvStateTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cancelBg = cancelBg;
    this.clRefund = clRefund;
    this.clRefundInfo = clRefundInfo;
    this.clRefundProgress = clRefundProgress;
    this.divider = divider;
    this.divider1 = divider1;
    this.rvFoods = rvFoods;
    this.rvProgress = rvProgress;
    this.tvInfoTitle = tvInfoTitle;
    this.tvProgressTitle = tvProgressTitle;
    this.tvRefundDeliveryMoney = tvRefundDeliveryMoney;
    this.tvRefundDeliveryTitle = tvRefundDeliveryTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyTitle = tvRefundMoneyTitle;
    this.tvRefundNote = tvRefundNote;
    this.tvRefundNoteTitle = tvRefundNoteTitle;
    this.tvRefundPackageMoney = tvRefundPackageMoney;
    this.tvRefundPackageTitle = tvRefundPackageTitle;
    this.tvRefundReason = tvRefundReason;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundSnTitle = tvRefundSnTitle;
    this.tvRefundTotalMoney = tvRefundTotalMoney;
    this.tvRefundTotalTitle = tvRefundTotalTitle;
    this.tvRefundWay = tvRefundWay;
    this.tvRefundWayTitle = tvRefundWayTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityOrderRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; with true it would return parent,
    // and bind would search the wrong view and cast it to the wrong type.
    View root = inflater.inflate(R.layout.takeout_activity_order_refund, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives the view through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityOrderRefundBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves id naming the first missing view. Checks
    // run in field order and stop at the first failure, so if cl_refund and tv_state are both
    // absent, only cl_refund is reported.
    missingId: {
      id = R.id.btn_action;
      FontTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cancel_bg;
      // findChildViewById returns null when no view with this id exists below rootView, and that
      // null is what triggers the break.
      View cancelBg = ViewBindings.findChildViewById(rootView, id);
      if (cancelBg == null) {
        break missingId;
      }

      id = R.id.cl_refund;
      // The lookup is generic and takes its type from this variable. A view with this id but of
      // another class therefore fails with ClassCastException at this assignment, not through the
      // break.
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      id = R.id.cl_refund_info;
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }

      id = R.id.cl_refund_progress;
      ConstraintLayout clRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (clRefundProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      // divider1 has its own id, separate from divider; both are required.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.rv_foods;
      NoScrollRecyclerView rvFoods = ViewBindings.findChildViewById(rootView, id);
      if (rvFoods == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      NoScrollRecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      FontTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      FontTextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      // Each amount text and its title are required separately, so a layout that drops only the
      // title still makes bind throw.
      id = R.id.tv_refund_delivery_money;
      FontTextView tvRefundDeliveryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDeliveryMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_delivery_title;
      FontTextView tvRefundDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      FontTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_money_title;
      FontTextView tvRefundMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_note;
      FontTextView tvRefundNote = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNote == null) {
        break missingId;
      }

      id = R.id.tv_refund_note_title;
      FontTextView tvRefundNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_package_money;
      FontTextView tvRefundPackageMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPackageMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_package_title;
      FontTextView tvRefundPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason;
      FontTextView tvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_title;
      FontTextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      FontTextView tvRefundSn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn_title;
      FontTextView tvRefundSnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSnTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_money;
      FontTextView tvRefundTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_total_title;
      FontTextView tvRefundTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTotalTitle == null) {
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

      id = R.id.tv_state;
      FontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 29 child views were found.
      id = R.id.tv_state_title;
      FontTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout missing views reports that
      // first, even if its root type is also wrong.
      return new TakeoutActivityOrderRefundBinding((ConstraintLayout) rootView, btnAction,
          cancelBg, clRefund, clRefundInfo, clRefundProgress, divider, divider1, rvFoods,
          rvProgress, tvInfoTitle, tvProgressTitle, tvRefundDeliveryMoney, tvRefundDeliveryTitle,
          tvRefundMoney, tvRefundMoneyTitle, tvRefundNote, tvRefundNoteTitle, tvRefundPackageMoney,
          tvRefundPackageTitle, tvRefundReason, tvRefundReasonTitle, tvRefundSn, tvRefundSnTitle,
          tvRefundTotalMoney, tvRefundTotalTitle, tvRefundWay, tvRefundWayTitle, tvState,
          tvStateTitle);
    }
    // getResourceName turns the stored id into its full package:type/name form; it is reached only
    // through a break from the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
