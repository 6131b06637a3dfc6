/*
 * Turns one goods-recommendation item layout into an object holding direct references to its
 * views, so callers read fields instead of searching by id each time. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up every required
 * child once, in a fixed order, and either returns a binding holding all of them or throws naming
 * the first id it could not find. The binding keeps only these final references and changes
 * nothing after construction.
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
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root itself, so it is the same object as rootView; bind casts the root rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LabelsView discountTags;

  @NonNull
  public final FontTextView ivAdd;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvUnit;

  private TakeoutItemMerchantRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LabelsView discountTags,
      @NonNull FontTextView ivAdd, @NonNull RatioImageView ivCover,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.container = container;
    this.discountTags = discountTags;
    this.ivAdd = ivAdd;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root
    // element's layout attributes are dropped and the caller must supply params when adding the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantRecommendGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it create layout params that
    // suit parent; the view is added only below, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.takeout_item_merchant_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantRecommendGoodsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up because the lookups below search only the root's
      // descendants; a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new TakeoutItemMerchantRecommendGoodsBinding((ConstraintLayout) rootView, container,
          discountTags, ivAdd, ivCover, tvGoodsName, tvPrice, tvUnit);
    }
    // Reached only through a break, with id still set to the lookup that returned null; a layout
    // lacking iv_add, for example, gives a message ending in a resource name of the form
    // package:id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
