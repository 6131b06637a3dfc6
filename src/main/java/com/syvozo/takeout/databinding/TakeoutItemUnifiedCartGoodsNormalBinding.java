/*
 * Holds typed references to the views of the takeout_item_unified_cart_goods_normal layout, so
 * callers avoid repeated id lookups. Both inflate overloads create the layout and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. bind finds each required child,
 * builds the immutable holder, and throws with the missing view's resource name if the layout does
 * not match. Every reference is fixed at construction and hangs off one root ConstraintLayout.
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
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.ChangeCountView;

public final class TakeoutItemUnifiedCartGoodsNormalBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; clContainer refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbCheck;

  @NonNull
  public final ChangeCountView ccvCount;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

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
  public final View viewArch;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private TakeoutItemUnifiedCartGoodsNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbCheck, @NonNull ChangeCountView ccvCount,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvGoodsSpecs,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceOrigin,
      @NonNull FontTextView tvUnit, @NonNull View viewArch) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ccvCount = ccvCount;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvUnit = tvUnit;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static TakeoutItemUnifiedCartGoodsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so that bind receives the layout root rather than the parent;
   * parent still shapes the layout params. Attaching happens afterwards through addView, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static TakeoutItemUnifiedCartGoodsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_goods_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since it is cast to one for both rootView and
   * clContainer.
   */
  @NonNull
  public static TakeoutItemUnifiedCartGoodsNormalBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still names the view that failed; checks
      // run top to bottom and only the first missing view is reported.
      id = R.id.cb_check;
      AppCompatImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.ccv_count;
      ChangeCountView ccvCount = ViewBindings.findChildViewById(rootView, id);
      if (ccvCount == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check and never
      // changes id.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartGoodsNormalBinding((ConstraintLayout) rootView, cbCheck,
          ccvCount, clContainer, ivCover, tvGoodsName, tvGoodsSpecs, tvPrice, tvPriceOrigin, tvUnit,
          viewArch);
    }
    // getResourceName gives package:type/entry form, so a layout lacking tv_price produces a
    // message ending in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
