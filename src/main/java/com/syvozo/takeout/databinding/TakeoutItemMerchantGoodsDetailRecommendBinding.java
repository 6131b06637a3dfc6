/*
 * Binds the takeout_item_merchant_goods_detail_recommend layout, exposing the root and nine child
 * views as typed fields. Callers get an instance from either inflate method, which inflates the
 * layout and passes its root to bind, or they call bind on an existing view. bind casts the root
 * to ConstraintLayout first and then looks up each child id in a fixed order, building the binding
 * only when all nine are found and otherwise throwing with the first missing id. clContainer is
 * the root itself.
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
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantGoodsDetailRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of searching for a child
   * with its own id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LabelsView discountTags;

  /**
   * bind requires the view with id iv_add to be a FontTextView; a view of another class under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final FontTextView ivAdd;

  @NonNull
  public final RoundImageView ivGoodsPicture;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvSalePerMonth;

  @NonNull
  public final FontTextView tvUnit;

  private TakeoutItemMerchantGoodsDetailRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LabelsView discountTags,
      @NonNull FontTextView ivAdd, @NonNull RoundImageView ivGoodsPicture,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvGoodsName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceOrigin,
      @NonNull FontTextView tvSalePerMonth, @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.discountTags = discountTags;
    this.ivAdd = ivAdd;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSalePerMonth = tvSalePerMonth;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives LayoutParams matching the parent's type without
    // attaching, so inflate returns this layout's root for bind.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods_detail_recommend, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.discount_tags;
      // Each lookup casts its result to the variable's type, so a matching id on a view of another
      // class throws ClassCastException instead of being reported as missing.
      LabelsView discountTags = ViewBindings.findChildViewById(rootView, id);
      if (discountTags == null) {
        break missingId;
      }

      id = R.id.iv_add;
      FontTextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RoundImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_sale_per_month;
      FontTextView tvSalePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed; rootView and clContainer are the
      // same object.
      return new TakeoutItemMerchantGoodsDetailRecommendBinding((ConstraintLayout) rootView,
          clContainer, discountTags, ivAdd, ivGoodsPicture, tvCount, tvGoodsName, tvPrice,
          tvPriceOrigin, tvSalePerMonth, tvUnit);
    }
    // id keeps the value of the lookup that failed; for example, if tv_goods_name and tv_unit are
    // both missing, the message names tv_goods_name, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
