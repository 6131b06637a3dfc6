/*
 * Binds the views of the takeout_item_unified_cart_recommend_new layout to typed final fields. An
 * inflate overload creates the layout and passes its root to bind, or a caller hands bind a view
 * it already has. bind resolves the children in a fixed order and either returns the holder or
 * throws with the resource name of the first child it could not find. The container and the root
 * are one object, so the holder wraps exactly one view tree.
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

public final class TakeoutItemUnifiedCartRecommendNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; clContainer holds the same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvUnit;

  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind once all ten child lookups have returned non-null views.
   */
  private TakeoutItemUnifiedCartRecommendNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvPostCost, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvUnit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvMerchantName = tvMerchantName;
    this.tvPostCost = tvPostCost;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSaleCount = tvSaleCount;
    this.tvScore = tvScore;
    this.tvUnit = tvUnit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static TakeoutItemUnifiedCartRecommendNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed as false so that root is the layout's own top view, which bind
   * expects. When attachToParent is true the view is added by addView, which is called on parent
   * directly and so needs it to be non-null.
   */
  @NonNull
  public static TakeoutItemUnifiedCartRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view whose root is not a ConstraintLayout fails on the cast before any lookup runs.
   */
  @NonNull
  public static TakeoutItemUnifiedCartRecommendNewBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // The container is taken from the root and not looked up, so id is still unassigned here;
      // the first id that can be reported is iv_cover.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves id naming the missing view;
      // with both tv_price and tv_unit absent, only tv_price is reported, because it is checked
      // first.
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

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartRecommendNewBinding((ConstraintLayout) rootView, clContainer,
          ivCover, tvGoodsName, tvMerchantName, tvPostCost, tvPrice, tvPriceOrigin, tvSaleCount,
          tvScore, tvUnit, viewDivider);
    }
    // Converts the numeric id to a readable name such as one ending in ":id/tv_score", so the
    // error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
