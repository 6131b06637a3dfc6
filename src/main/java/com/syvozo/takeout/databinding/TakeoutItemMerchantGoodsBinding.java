/*
 * Binds the views of the takeout_item_merchant_goods layout to typed fields so callers reach them
 * without repeated lookups. Callers get an instance from either inflate method, which inflates the
 * layout and passes its root to bind, or they call bind directly on a view inflated elsewhere.
 * bind looks up eleven child ids in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and container is that same root rather than a separate child.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CountView;

public final class TakeoutItemMerchantGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so changes made through container affect the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CountView countView;

  @NonNull
  public final LabelsView flTags;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvSaleCount;

  @NonNull
  public final FontTextView tvSpec;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnit;

  private TakeoutItemMerchantGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CountView countView,
      @NonNull LabelsView flTags, @NonNull RatioImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvSpec, @NonNull FontTextView tvTitle, @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.container = container;
    this.countView = countView;
    this.flTags = flTags;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSaleCount = tvSaleCount;
    this.tvSpec = tvSpec;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes produce no LayoutParams until the
    // view is added to some parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater builds LayoutParams for the parent's type
    // without attaching the view; if it attached, inflate would return the parent, and bind would
    // run on the wrong view.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.count_view;
      // The result is cast to the variable's type, so a view with this id but of another class
      // throws ClassCastException rather than reaching the null check.
      CountView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.fl_tags;
      LabelsView flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tv_spec;
      FontTextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This line is reached only when all eleven lookups succeed; the second cast of rootView
      // yields the same object as container.
      return new TakeoutItemMerchantGoodsBinding((ConstraintLayout) rootView, container, countView,
          flTags, ivCover, ivTag, tvDescription, tvPrice, tvPriceOrigin, tvSaleCount, tvSpec,
          tvTitle, tvUnit);
    }
    // Each step sets id before its lookup, so id still holds the one that failed; for example,
    // with tv_spec and tv_title both absent, the message names tv_spec because it is checked
    // first, in the package:type/name form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
