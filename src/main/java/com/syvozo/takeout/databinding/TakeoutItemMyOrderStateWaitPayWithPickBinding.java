/*
 * Gives typed access to the views of the takeout_item_my_order_state_wait_pay_with_pick layout and
 * its fourteen required children, including tvPay. Inflation flows from the one-argument inflate
 * to the three-argument form and then into bind. Bind fetches each child by id in a fixed order,
 * stops at the first one absent, and otherwise builds the instance through the private
 * constructor. After that, all fields are fixed and non-null, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemMyOrderStateWaitPayWithPickBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and returned by getRoot; it is the view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field from here on is assigned once from a lookup that bind has already
   * checked, so none is null.
   */
  @NonNull
  public final FrameLayout flShopName;

  @NonNull
  public final RoundImageView ivShopName;

  @NonNull
  public final LinearLayout llPriceCount;

  @NonNull
  public final LinearLayout llSelfPick;

  /**
   * Its declared type is ConstraintLayout, so bind throws a ClassCastException if the layout's
   * ll_top element is some other view class.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvGoodsPic;

  @NonNull
  public final FontTextView tvCount;

  /**
   * This layout's action view, looked up between tvCount and tvPickTime in bind's fixed order.
   */
  @NonNull
  public final FontTextView tvPay;

  @NonNull
  public final FontTextView tvPickTime;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRefundProgress;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvStateName;

  @NonNull
  public final FontTextView tvTagSelfPick;

  /**
   * Only bind calls this, after confirming every view exists; it assigns the references without
   * checks of its own.
   */
  private TakeoutItemMyOrderStateWaitPayWithPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShopName, @NonNull RoundImageView ivShopName,
      @NonNull LinearLayout llPriceCount, @NonNull LinearLayout llSelfPick,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvGoodsPic,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvPay, @NonNull FontTextView tvPickTime,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvRefundProgress,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvStateName,
      @NonNull FontTextView tvTagSelfPick) {
    this.rootView = rootView;
    this.flShopName = flShopName;
    this.ivShopName = ivShopName;
    this.llPriceCount = llPriceCount;
    this.llSelfPick = llSelfPick;
    this.llTop = llTop;
    this.rvGoodsPic = rvGoodsPic;
    this.tvCount = tvCount;
    this.tvPay = tvPay;
    this.tvPickTime = tvPickTime;
    this.tvPrice = tvPrice;
    this.tvRefundProgress = tvRefundProgress;
    this.tvShopName = tvShopName;
    this.tvStateName = tvStateName;
    this.tvTagSelfPick = tvTagSelfPick;
  }

  /**
   * Hands back the stored root, so repeated calls return the same view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root receives no layout params from its XML attributes, and
   * the caller must set them when adding it.
   */
  @NonNull
  public static TakeoutItemMyOrderStateWaitPayWithPickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyOrderStateWaitPayWithPickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; a parent, if
    // present, only provides layout params.
    View root = inflater.inflate(R.layout.takeout_item_my_order_state_wait_pay_with_pick, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws while the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyOrderStateWaitPayWithPickBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out to the single error path after this block; because id is
    // updated before each lookup, it holds the id that came back null.
    missingId: {
      id = R.id.fl_shop_name;
      FrameLayout flShopName = ViewBindings.findChildViewById(rootView, id);
      if (flShopName == null) {
        break missingId;
      }

      id = R.id.iv_shop_name;
      RoundImageView ivShopName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopName == null) {
        break missingId;
      }

      id = R.id.ll_price_count;
      LinearLayout llPriceCount = ViewBindings.findChildViewById(rootView, id);
      if (llPriceCount == null) {
        break missingId;
      }

      id = R.id.ll_self_pick;
      LinearLayout llSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPick == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvGoodsPic;
      RecyclerView rvGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      FontTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      FontTextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_progress;
      FontTextView tvRefundProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundProgress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state_name;
      FontTextView tvStateName = ViewBindings.findChildViewById(rootView, id);
      if (tvStateName == null) {
        break missingId;
      }

      id = R.id.tv_tag_self_pick;
      FontTextView tvTagSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelfPick == null) {
        break missingId;
      }

      // Reached only once all fourteen lookups have succeeded. A root that is not a
      // ConstraintLayout makes the cast throw a ClassCastException instead.
      return new TakeoutItemMyOrderStateWaitPayWithPickBinding((ConstraintLayout) rootView,
          flShopName, ivShopName, llPriceCount, llSelfPick, llTop, rvGoodsPic, tvCount, tvPay,
          tvPickTime, tvPrice, tvRefundProgress, tvShopName, tvStateName, tvTagSelfPick);
    }
    // Maps the failing id to its full resource name. For example, if all lookups through tv_count
    // succeed but tv_pay is absent, the name ends in id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
