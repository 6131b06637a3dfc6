/*
 * Binds the search-result goods item layout to an object of final view references so callers never
 * repeat findViewById. Inflating builds the tree from the layout resource and hands its root to
 * bind. bind fetches the eight child views one after another, stops at the first that is absent
 * and reports it by resource name, and otherwise wraps them all together with the root. The root
 * must be a ConstraintLayout, since it is cast when the binding is built.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoodsPicture;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LabelsView lv;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvMonthSale;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutItemMerchantSearchGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoodsPicture, @NonNull AppCompatImageView ivTag,
      @NonNull LabelsView lv, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvMonthSale, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsPicture = ivGoodsPicture;
    this.ivTag = ivTag;
    this.lv = lv;
    this.tvDescription = tvDescription;
    this.tvMonthSale = tvMonthSale;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantSearchGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout params, so
    // whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantSearchGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done by hand so that the same code path serves both attach and non-attach callers.
    View root = inflater.inflate(R.layout.takeout_item_merchant_search_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantSearchGoodsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the chain, so if both iv_goods_picture
      // and tv_title are missing only iv_goods_picture is reported.
      id = R.id.iv_goods_picture;
      RoundImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lv;
      LabelsView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      FontTextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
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

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens only here, after every lookup has succeeded, so a root of the
      // wrong type surfaces as a ClassCastException only when all eight children exist.
      return new TakeoutItemMerchantSearchGoodsBinding((ConstraintLayout) rootView, ivGoodsPicture,
          ivTag, lv, tvDescription, tvMonthSale, tvPrice, tvPriceOrigin, tvTitle);
    }
    // id still names the lookup that failed, because each step assigns it before searching; the
    // resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
