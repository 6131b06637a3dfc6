/*
 * Turns the recommended-goods item layout into typed view references: inflate builds the view tree
 * from the layout resource and hands it to bind, which finds one image view and four text views by
 * id and stores them in final fields. If any lookup fails, bind throws a NullPointerException
 * naming the missing id instead of returning a partial object. The root ConstraintLayout is kept
 * twice, privately for getRoot and publicly as clContainer, so both always refer to the same view.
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

public final class TakeoutItemClassifiedShopRecommendGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; it is never null once the private constructor
   * has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root itself here rather than looking up a child, so clContainer == rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final FontTextView tvGoodsTitle;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvPriceUnit;

  private TakeoutItemClassifiedShopRecommendGoodsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull RoundImageView ivGoods,
      @NonNull FontTextView tvGoodsTitle,
      @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin,
      @NonNull FontTextView tvPriceUnit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemClassifiedShopRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and gets no LayoutParams derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemClassifiedShopRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets the inflater build LayoutParams
    // for that parent without adding the view. The addView below then attaches only on request,
    // which needs a non-null parent or it throws.
    View root = inflater.inflate(R.layout.takeout_item_classified_shop_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemClassifiedShopRecommendGoodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, and the lookups run in this order. If both tv_price
      // and tv_price_unit are absent, tv_price is the one reported because it is checked first.
      id = R.id.iv_goods;
      RoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      FontTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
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

      id = R.id.tv_price_unit;
      FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field handed to the constructor is
      // non-null.
      return new TakeoutItemClassifiedShopRecommendGoodsBinding((ConstraintLayout) rootView,
          clContainer, ivGoods, tvGoodsTitle, tvPrice, tvPriceOrigin, tvPriceUnit);
    }
    // Converts the numeric id into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
