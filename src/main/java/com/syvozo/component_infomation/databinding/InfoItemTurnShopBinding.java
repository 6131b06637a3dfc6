/*
 * Binds the info_item_turn_shop layout with the same fields, ids and lookup order as the business
 * item binding: cover and tag images plus area, price, price unit and shop name text. inflate
 * produces the view tree, and bind resolves each child under the root. bind returns a binding only
 * when every lookup succeeds; otherwise it throws with the name of the first absent id.
 * clContainer and getRoot both give the root ConstraintLayout itself.
 */
package com.syvozo.component_infomation.databinding;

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
import com.syvozo.component_infomation.R;

public final class InfoItemTurnShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final FontTextView tvAreaSpace;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvShopName;

  private InfoItemTurnShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivTag, @NonNull FontTextView tvAreaSpace,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceUnit,
      @NonNull FontTextView tvShopName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvAreaSpace = tvAreaSpace;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemTurnShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemTurnShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when present, is used only for the
    // new root's layout parameters.
    View root = inflater.inflate(R.layout.info_item_turn_shop, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and it dereferences parent, so that flag
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemTurnShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast first, so a non-ConstraintLayout root throws ClassCastException before
      // any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_area_space;
      FontTextView tvAreaSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSpace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and clContainer end up as the same
      // reference.
      return new InfoItemTurnShopBinding((ConstraintLayout) rootView, clContainer, ivCover, ivTag,
          tvAreaSpace, tvPrice, tvPriceUnit, tvShopName);
    }
    // The message uses the full resource name of the id last assigned. That is always the failing
    // one, because each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
