/*
 * Binds a recommendation item layout with a cover image, goods and merchant names, delivery cost,
 * current and original price, sale count, unit text and a divider. Inflation goes through bind,
 * which checks each child in turn and only builds the binding once all of them are present. The
 * root ConstraintLayout doubles as clContainer, so two fields reach the same view. A missing child
 * produces a NullPointerException naming the first id that was not found.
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
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemShopCartRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvMerchantName;

  @NonNull
  public final FontTextView tvPostCost;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvSaleCount;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * Declared as a plain View, so any widget with the view_divider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private TakeoutItemShopCartRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvPostCost, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvUnit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvMerchantName = tvMerchantName;
    this.tvPostCost = tvPostCost;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSaleCount = tvSaleCount;
    this.tvUnit = tvUnit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemShopCartRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemShopCartRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the root's layout params sized for parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.takeout_item_shop_cart_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemShopCartRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container id belongs to the root itself, so the root is cast directly instead of
      // searched for among its children. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From this point every lookup first records its id so that a break can report exactly which
      // view was absent.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_post_cost;
      FontTextView tvPostCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      FontTextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Being the last lookup, a missing divider is reported only when all earlier views were
      // found.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TakeoutItemShopCartRecommendBinding((ConstraintLayout) rootView, clContainer,
          ivCover, tvGoodsName, tvMerchantName, tvPostCost, tvPrice, tvPriceOrigin, tvSaleCount,
          tvUnit, viewDivider);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
