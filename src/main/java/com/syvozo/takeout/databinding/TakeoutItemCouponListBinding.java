/*
 * Gives typed access to the views of a coupon list item, whose root is a FrameLayout wrapping a
 * ConstraintLayout background. The inflate overloads create the layout and pass its root to bind.
 * Unlike the comment bindings, bind looks up every field by id, including the background layout,
 * and casts the root only when constructing. A missing child therefore is reported by id before
 * the root's type is ever checked. All views are required; the first absent one ends binding with
 * an exception naming it.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemCouponListBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; bind casts it to FrameLayout just before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so unlike cbFilter in the comment bindings it is a separate view
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout ctlItemBg;

  @NonNull
  public final AppCompatImageView ivExpandCollapse;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivUsedExpired;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvCouponType;

  /**
   * Declared as a plain TextView, not FontTextView, so only the TextView API is available through
   * this field.
   */
  @NonNull
  public final TextView tvDisableCoverLayer;

  /**
   * Also a plain TextView; bind's lookup expects this type for the divider id.
   */
  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final FontTextView tvExpired;

  @NonNull
  public final FontTextView tvLimitContent;

  @NonNull
  public final FontTextView tvLimitDescribe;

  @NonNull
  public final FontTextView tvMoneyCount;

  @NonNull
  public final FontTextView tvRemainDays;

  @NonNull
  public final FontTextView tvUnit;

  @NonNull
  public final FontTextView tvUse;

  /**
   * Private; bind supplies every argument only after its null check, in the same order as these
   * parameters.
   */
  private TakeoutItemCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlItemBg, @NonNull AppCompatImageView ivExpandCollapse,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivUsedExpired,
      @NonNull FontTextView tvCondition, @NonNull FontTextView tvCouponName,
      @NonNull FontTextView tvCouponType, @NonNull TextView tvDisableCoverLayer,
      @NonNull TextView tvDivider, @NonNull FontTextView tvExpired,
      @NonNull FontTextView tvLimitContent, @NonNull FontTextView tvLimitDescribe,
      @NonNull FontTextView tvMoneyCount, @NonNull FontTextView tvRemainDays,
      @NonNull FontTextView tvUnit, @NonNull FontTextView tvUse) {
    this.rootView = rootView;
    this.ctlItemBg = ctlItemBg;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivIcon = ivIcon;
    this.ivUsedExpired = ivUsedExpired;
    this.tvCondition = tvCondition;
    this.tvCouponName = tvCouponName;
    this.tvCouponType = tvCouponType;
    this.tvDisableCoverLayer = tvDisableCoverLayer;
    this.tvDivider = tvDivider;
    this.tvExpired = tvExpired;
    this.tvLimitContent = tvLimitContent;
    this.tvLimitDescribe = tvLimitDescribe;
    this.tvMoneyCount = tvMoneyCount;
    this.tvRemainDays = tvRemainDays;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the block below, so the item root is returned and bound; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.takeout_item_coupon_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCouponListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Checks start with the background layout; with it and tv_use both missing, id stays at
      // R.id.ctl_item_bg and that name is reported.
      id = R.id.ctl_item_bg;
      ConstraintLayout ctlItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ctlItemBg == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      AppCompatImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_used_expired;
      AppCompatImageView ivUsedExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivUsedExpired == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      FontTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      FontTextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      FontTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_disable_cover_layer;
      // Lookup returns the view typed as the declared local, here a TextView rather than
      // FontTextView.
      TextView tvDisableCoverLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableCoverLayer == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      FontTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_limit_content;
      FontTextView tvLimitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitContent == null) {
        break missingId;
      }

      id = R.id.tv_limit_describe;
      FontTextView tvLimitDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDescribe == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      FontTextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_remain_days;
      FontTextView tvRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDays == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use;
      FontTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the FrameLayout cast happens here, so a
      // root of another type fails with ClassCastException only after every child was found.
      return new TakeoutItemCouponListBinding((FrameLayout) rootView, ctlItemBg, ivExpandCollapse,
          ivIcon, ivUsedExpired, tvCondition, tvCouponName, tvCouponType, tvDisableCoverLayer,
          tvDivider, tvExpired, tvLimitContent, tvLimitDescribe, tvMoneyCount, tvRemainDays, tvUnit,
          tvUse);
    }
    // getResourceName gives the full package:type/entry name, e.g. ending in id/tv_remain_days
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
