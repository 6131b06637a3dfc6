/*
 * Binds the views of an item layout whose root is a LinearLayout holding a rounded picture, a row
 * container and six FontTextViews. The two inflate overloads inflate the layout and then hand the
 * root to bind. Callers can also call bind directly on a root they inflated themselves. bind looks
 * up every child by id and returns a binding only when all of them are found, so no public field
 * of a returned binding is null. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemOrderCommentSuccessRecommendBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsPicture;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final FontTextView tvDeliveryPrice;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvMonthSale;

  @NonNull
  public final FontTextView tvPriceDiscount;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvShopName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private TakeoutItemOrderCommentSuccessRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivGoodsPicture, @NonNull LinearLayout llTopInfo,
      @NonNull FontTextView tvDeliveryPrice, @NonNull FontTextView tvGoodsName,
      @NonNull FontTextView tvMonthSale, @NonNull FontTextView tvPriceDiscount,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvShopName) {
    this.rootView = rootView;
    this.ivGoodsPicture = ivGoodsPicture;
    this.llTopInfo = llTopInfo;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMonthSale = tvMonthSale;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderCommentSuccessRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderCommentSuccessRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand below; the parent still supplies
    // layout params for the new root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.takeout_item_order_comment_success_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderCommentSuccessRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the shared error path below, with id still
    // holding the id that was not found. Lookups run in field order and stop at the first miss. If
    // ll_top_info is absent, for example, the picture is found, llTopInfo comes back null, the
    // message names ll_top_info, and the six later ids are never searched.
    missingId: {
      id = R.id.iv_goods_picture;
      RoundImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      FontTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      FontTextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      FontTextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new TakeoutItemOrderCommentSuccessRecommendBinding((LinearLayout) rootView,
          ivGoodsPicture, llTopInfo, tvDeliveryPrice, tvGoodsName, tvMonthSale, tvPriceDiscount,
          tvPriceOrigin, tvShopName);
    }
    // Converts the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
