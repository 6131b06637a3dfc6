/*
 * Binds the takeout_item_popup_merchant_cart layout, a ConstraintLayout root, to nine required
 * children: a CountView, a RatioImageView and seven FontTextViews. Either inflate overload
 * inflates detached, optionally adds the root to the given parent, then calls bind. bind looks up
 * each child in a fixed order and builds the binding only when all are found. clContainer is the
 * root itself, so the ten public fields point at nine children plus the root.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CountView;

public final class TakeoutItemPopupMerchantCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CountView countView;

  @NonNull
  public final RatioImageView ivPicture;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvGoodsSpecs;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvUnit;

  @NonNull
  public final FontTextView viewCover;

  /**
   * Private, so bind is the only caller; it stores the references without checking them because
   * bind has already broken out on any null lookup.
   */
  private TakeoutItemPopupMerchantCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull CountView countView,
      @NonNull RatioImageView ivPicture, @NonNull FontTextView tvDelete,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvGoodsSpecs,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceOrigin,
      @NonNull FontTextView tvUnit, @NonNull FontTextView viewCover) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.countView = countView;
    this.ivPicture = ivPicture;
    this.tvDelete = tvDelete;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvUnit = tvUnit;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupMerchantCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupMerchantCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.takeout_item_popup_merchant_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupMerchantCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout cl_container = (ConstraintLayout) rootView;

      id = R.id.count_view;
      // The generic lookup casts to CountView, so a view of another class under count_view throws
      // ClassCastException instead of breaking out.
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      RatioImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      FontTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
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

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_cover;
      // viewCover is typed FontTextView, so the view with id view_cover must be a FontTextView or
      // a subclass of it.
      FontTextView viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new TakeoutItemPopupMerchantCartBinding((ConstraintLayout) rootView, cl_container,
          countView, ivPicture, tvDelete, tvGoodsName, tvGoodsSpecs, tvPrice, tvPriceOrigin, tvUnit,
          viewCover);
    }
    // Reached only through a break, with id still holding the failed lookup: a missing tv_unit
    // gives a message ending in id/tv_unit, and view_cover is then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
