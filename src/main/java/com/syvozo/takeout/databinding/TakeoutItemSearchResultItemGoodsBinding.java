/*
 * Binds the takeout_item_search_result_item_goods layout, a ConstraintLayout root with twelve
 * required child views, including nested ConstraintLayouts, images and text views. The inflate
 * overloads create the view tree and delegate to bind, which casts the root first and then
 * resolves each child by id in field order. Binding either yields an object with every field set
 * or stops with an exception naming the first absent id. The root is exposed twice, through
 * getRoot and through clContainer, and both refer to the same object.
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

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemSearchResultItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field, such as padding or visibility,
   * affect the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout ctlMerchant;

  @NonNull
  public final RoundImageView ivGoodsPicture;

  @NonNull
  public final RoundImageView ivShopPictureSmall;

  @NonNull
  public final ConstraintLayout llTopInfo;

  @NonNull
  public final FontTextView tvGoodsName;

  /**
   * Unlike the other text fields this is a BoundDrawableTextView. The view declared under
   * tv_merchant_name must be of that type, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BoundDrawableTextView tvMerchantName;

  @NonNull
  public final FontTextView tvPostPrice;

  @NonNull
  public final FontTextView tvPostType;

  @NonNull
  public final FontTextView tvPriceCurrent;

  @NonNull
  public final FontTextView tvPriceDiscount;

  @NonNull
  public final FontTextView tvSalePerMonth;

  @NonNull
  public final FontTextView tvScore;

  private TakeoutItemSearchResultItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout ctlMerchant,
      @NonNull RoundImageView ivGoodsPicture, @NonNull RoundImageView ivShopPictureSmall,
      @NonNull ConstraintLayout llTopInfo, @NonNull FontTextView tvGoodsName,
      @NonNull BoundDrawableTextView tvMerchantName, @NonNull FontTextView tvPostPrice,
      @NonNull FontTextView tvPostType, @NonNull FontTextView tvPriceCurrent,
      @NonNull FontTextView tvPriceDiscount, @NonNull FontTextView tvSalePerMonth,
      @NonNull FontTextView tvScore) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ctlMerchant = ctlMerchant;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivShopPictureSmall = ivShopPictureSmall;
    this.llTopInfo = llTopInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvMerchantName = tvMerchantName;
    this.tvPostPrice = tvPostPrice;
    this.tvPostType = tvPostType;
    this.tvPriceCurrent = tvPriceCurrent;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvSalePerMonth = tvSalePerMonth;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSearchResultItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemSearchResultItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that bind receives the layout's root. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_search_result_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSearchResultItemGoodsBinding bind(@NonNull View rootView) {
    // The root layout itself is the clContainer view.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing required view.
    int id;
    // The root cast above runs first, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is looked up.
    missingId: {
      // Checks follow field order: if ctl_merchant and tv_score are both absent, the message names
      // ctl_merchant and tv_score is never looked up.
      id = R.id.ctl_merchant;
      ConstraintLayout ctlMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ctlMerchant == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      RoundImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.iv_shop_picture_small;
      RoundImageView ivShopPictureSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPictureSmall == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      ConstraintLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      BoundDrawableTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_post_price;
      FontTextView tvPostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPostPrice == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      FontTextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_price_current;
      FontTextView tvPriceCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCurrent == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      FontTextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sale_per_month;
      FontTextView tvSalePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding's root and once as clContainer.
      return new TakeoutItemSearchResultItemGoodsBinding((ConstraintLayout) rootView, clContainer,
          ctlMerchant, ivGoodsPicture, ivShopPictureSmall, llTopInfo, tvGoodsName, tvMerchantName,
          tvPostPrice, tvPostType, tvPriceCurrent, tvPriceDiscount, tvSalePerMonth, tvScore);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
