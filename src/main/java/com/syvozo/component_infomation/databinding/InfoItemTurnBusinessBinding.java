/*
 * Binds the info_item_turn_business layout to typed fields for a cover image, a tag image and four
 * text views for area, price, price unit and shop name. inflate creates the tree from the layout
 * and passes its root to bind. bind resolves the six children by id and only then calls the
 * private constructor, so a binding exists only when all of them were found. The root
 * ConstraintLayout is reachable through getRoot and through clContainer, which hold the same
 * object.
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

public final class InfoItemTurnBusinessBinding implements ViewBinding {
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

  private InfoItemTurnBusinessBinding(@NonNull ConstraintLayout rootView,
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
  public static InfoItemTurnBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout parameters from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemTurnBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters. Attaching is done below,
    // which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.info_item_turn_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemTurnBusinessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Checks run in a fixed order, so if several views are absent the message names the earliest
      // one, e.g. iv_cover ahead of iv_tag.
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

      return new InfoItemTurnBusinessBinding((ConstraintLayout) rootView, clContainer, ivCover,
          ivTag, tvAreaSpace, tvPrice, tvPriceUnit, tvShopName);
    }
    // getResourceName expands the id left by the failing lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
