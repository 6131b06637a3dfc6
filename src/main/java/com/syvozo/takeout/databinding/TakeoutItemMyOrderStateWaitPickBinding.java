/*
 * Binds the layout takeout_item_my_order_state_wait_pick to typed fields. inflate loads the layout
 * without attaching it, adds it to a parent if asked, and passes the new root to bind. bind looks
 * up fourteen child views by id and stores them in final public fields. Every instance is built
 * through bind, so a binding never holds a null view. If the layout lacks any required id, bind
 * throws a NullPointerException that names the first id it could not find.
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

public final class TakeoutItemMyOrderStateWaitPickBinding implements ViewBinding {
  /**
   * Kept private and handed out only by getRoot. Its type is ConstraintLayout because bind casts
   * the root to that class, so a layout with a different root class fails there with
   * ClassCastException.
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

  private TakeoutItemMyOrderStateWaitPickBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the item's root layout attributes have no parent to
   * turn them into layout params.
   */
  @NonNull
  public static TakeoutItemMyOrderStateWaitPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyOrderStateWaitPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the item's own root. Passing true would make it
    // return the parent instead, and bind would then search the wrong view. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.takeout_item_my_order_state_wait_pick, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyOrderStateWaitPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is reassigned before each findChildViewById call, so at a break it still holds the id
    // that came back null. For example, if tv_price is absent, the nine lookups before it succeed
    // and the block is left with id equal to R.id.tv_price.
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

      // This id is camel case, unlike its neighbours, so the layout must declare it under exactly
      // this spelling for the lookup to find it.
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

      // Reached only after all fourteen lookups found a view. The root is cast here, after the
      // lookups, so a missing child is reported before a wrong root class would be.
      return new TakeoutItemMyOrderStateWaitPickBinding((ConstraintLayout) rootView, flShopName,
          ivShopName, llPriceCount, llSelfPick, llTop, rvGoodsPic, tvCount, tvOneMoreOrder,
          tvPickTime, tvPrice, tvRefundProgress, tvShopName, tvStateName, tvTagSelfPick);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
