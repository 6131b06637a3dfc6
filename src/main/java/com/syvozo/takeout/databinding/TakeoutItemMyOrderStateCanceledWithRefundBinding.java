/*
 * Gives typed access to the views of the canceled-with-refund order item layout. inflate creates
 * the tree and calls bind. bind looks up every field by id in a fixed order, throws with the first
 * absent id's resource name, and otherwise builds the instance through the private constructor.
 * Unlike the comment bindings, no field here is the root itself. The root is cast to
 * ConstraintLayout only after all lookups succeed.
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

/**
 * Fields are final; the binding keeps the views of a single tree for its whole life.
 */
public final class TakeoutItemMyOrderStateCanceledWithRefundBinding implements ViewBinding {
  /**
   * Only reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flShopName;

  @NonNull
  public final RoundImageView ivShopName;

  @NonNull
  public final LinearLayout llPriceCount;

  @NonNull
  public final LinearLayout llSelfPick;

  @NonNull
  public final ConstraintLayout llTop;

  /**
   * Found like the other fields; the binding itself sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsPic;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvOneMoreOrder;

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
   * Private; only bind constructs instances, after confirming every view is non-null.
   */
  private TakeoutItemMyOrderStateCanceledWithRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flShopName, @NonNull RoundImageView ivShopName,
      @NonNull LinearLayout llPriceCount, @NonNull LinearLayout llSelfPick,
      @NonNull ConstraintLayout llTop, @NonNull RecyclerView rvGoodsPic,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvOneMoreOrder,
      @NonNull FontTextView tvPickTime, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvRefundProgress, @NonNull FontTextView tvShopName,
      @NonNull FontTextView tvStateName, @NonNull FontTextView tvTagSelfPick) {
    this.rootView = rootView;
    this.flShopName = flShopName;
    this.ivShopName = ivShopName;
    this.llPriceCount = llPriceCount;
    this.llSelfPick = llSelfPick;
    this.llTop = llTop;
    this.rvGoodsPic = rvGoodsPic;
    this.tvCount = tvCount;
    this.tvOneMoreOrder = tvOneMoreOrder;
    this.tvPickTime = tvPickTime;
    this.tvPrice = tvPrice;
    this.tvRefundProgress = tvRefundProgress;
    this.tvShopName = tvShopName;
    this.tvStateName = tvStateName;
    this.tvTagSelfPick = tvTagSelfPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root cast to ConstraintLayout when bind built this instance.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyOrderStateCanceledWithRefundBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes yield no LayoutParams, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyOrderStateCanceledWithRefundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attach false lets the inflater derive LayoutParams from parent while returning
    // the inflated root, which bind needs; attaching here would return parent.
    View root = inflater.inflate(R.layout.takeout_item_my_order_state_canceled_with_refund, parent, false);
    // True requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failed bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyOrderStateCanceledWithRefundBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A miss breaks to the error path after this block; success returns inside it.
    missingId: {
      // Lookups start here; nothing is cast before them, so the root type is not checked until
      // construction.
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

      // This id is camelCase, unlike its snake_case neighbours, so an error for it would read
      // ":id/rvGoodsPic".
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

      id = R.id.tv_one_more_order;
      FontTextView tvOneMoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMoreOrder == null) {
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

      // Reached only when all lookups succeeded; a root that is not a ConstraintLayout but has
      // every child fails here with ClassCastException.
      return new TakeoutItemMyOrderStateCanceledWithRefundBinding((ConstraintLayout) rootView,
          flShopName, ivShopName, llPriceCount, llSelfPick, llTop, rvGoodsPic, tvCount,
          tvOneMoreOrder, tvPickTime, tvPrice, tvRefundProgress, tvShopName, tvStateName,
          tvTagSelfPick);
    }
    // Only the first missing id reaches here; if tv_price and tv_count are both absent, tv_count
    // is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
