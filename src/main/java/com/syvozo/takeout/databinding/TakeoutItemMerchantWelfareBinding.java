/*
 * Holds final references to every view of the welfare goods item layout, so code that fills the
 * item reads fields rather than searching the tree. Inflation builds the views from the layout
 * resource and passes the root to bind. bind takes the root as the container, then looks up nine
 * children in a fixed sequence; the first absent one ends the process with an exception naming its
 * resource id. Otherwise all references go to the private constructor, and getRoot returns the
 * root for adding to the hierarchy.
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

public final class TakeoutItemMerchantWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind uses the layout's root as this container instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LabelsView discountTags;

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

  private TakeoutItemMerchantWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LabelsView discountTags,
      @NonNull FontTextView ivAdd, @NonNull RoundImageView ivGoodsPicture,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvSalePerMonth,
      @NonNull FontTextView tvUnit) {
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
  public static TakeoutItemMerchantWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout attributes yield no layout params; the caller
    // supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params; the view is
    // attached below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_merchant_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantWelfareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast because the lookups below search only beneath the root; a root
      // of another type fails here with a ClassCastException before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.discount_tags;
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

      // Each step assigns id before searching, so when tv_count is the first view missing, id
      // still holds R.id.tv_count at the break and the message names it.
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

      // The root is passed twice, once as rootView for getRoot and once as clContainer, so both
      // fields refer to the same view.
      return new TakeoutItemMerchantWelfareBinding((ConstraintLayout) rootView, clContainer,
          discountTags, ivAdd, ivGoodsPicture, tvCount, tvGoodsName, tvPrice, tvPriceOrigin,
          tvSalePerMonth, tvUnit);
    }
    // Reached only by a break from the block above; the resource name has the form
    // package:id/entry, for example ending in id/tv_sale_per_month when that view is the first one
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
