/*
 * Binds the takeout_layout_goods_detail_addcart layout to typed fields: a ConstraintLayout root,
 * also published as clContainer, plus eight children: six text views, a labels view and a nested
 * ConstraintLayout. bind resolves the children in a fixed order and builds the instance only when
 * all eight are present; the first absent one ends the search with a NullPointerException naming
 * its id. getRoot() and clContainer return the same object.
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
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutGoodsDetailAddcartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAdd;

  /**
   * Same object as rootView; obtained by casting the root, since findChildViewById searches only
   * beneath the root and would never find the root's own id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LabelsView flTags;

  @NonNull
  public final ConstraintLayout flView;

  @NonNull
  public final FontTextView tvGoodsCount;

  @NonNull
  public final FontTextView tvOriginPrice;

  @NonNull
  public final FontTextView tvPackageCost;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvUnit;

  private TakeoutLayoutGoodsDetailAddcartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAdd, @NonNull ConstraintLayout clContainer,
      @NonNull LabelsView flTags, @NonNull ConstraintLayout flView,
      @NonNull FontTextView tvGoodsCount, @NonNull FontTextView tvOriginPrice,
      @NonNull FontTextView tvPackageCost, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvUnit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContainer = clContainer;
    this.flTags = flTags;
    this.flView = flView;
    this.tvGoodsCount = tvGoodsCount;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPackageCost = tvPackageCost;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutGoodsDetailAddcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutGoodsDetailAddcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own root because attachToRoot is false; adding it to parent is done
    // separately so the returned view is not swapped for the parent.
    View root = inflater.inflate(R.layout.takeout_layout_goods_detail_addcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutGoodsDetailAddcartBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_add;
      FontTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast sits after the btn_add check, so with btn_add missing the missing-view error wins
      // even if the root is of the wrong type; past this point a non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.fl_tags;
      LabelsView flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.fl_view;
      // flView is found among the root's descendants, so it is a different object from the root
      // container cast above.
      ConstraintLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      FontTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      FontTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_package_cost;
      FontTextView tvPackageCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCost == null) {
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

      // Example: a layout missing tv_price and tv_unit passes six checks, breaks at tv_price, and
      // never reaches this return.
      return new TakeoutLayoutGoodsDetailAddcartBinding((ConstraintLayout) rootView, btnAdd,
          clContainer, flTags, flView, tvGoodsCount, tvOriginPrice, tvPackageCost, tvPrice, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
