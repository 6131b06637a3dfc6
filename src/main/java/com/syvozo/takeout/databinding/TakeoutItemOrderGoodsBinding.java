/*
 * Binds an item layout whose root is a ConstraintLayout holding a RatioImageView and five
 * FontTextViews. The inflate overloads inflate the layout and delegate to bind. bind is also the
 * entry point for a root inflated elsewhere. It looks up each child by id in field order. It
 * returns a binding with every public field set, or throws NullPointerException naming the first
 * id that was not found.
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

public final class TakeoutItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both, so no separate container view
   * exists.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivGoodsPicture;

  @NonNull
  public final FontTextView tvGoodsCount;

  @NonNull
  public final FontTextView tvGoodsDes;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private TakeoutItemOrderGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivGoodsPicture,
      @NonNull FontTextView tvGoodsCount, @NonNull FontTextView tvGoodsDes,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGoodsPicture = ivGoodsPicture;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only shapes layout params. The view is added below
    // when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root serves as the container lookup; a root of any other type throws
      // ClassCastException before the children are searched.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so the error path reports it. If tv_goods_des is
      // absent, for example, picture and count are found, the three later ids are skipped, and the
      // message names tv_goods_des.
      id = R.id.iv_goods_picture;
      RatioImageView ivGoodsPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      FontTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      FontTextView tvGoodsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDes == null) {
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

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new TakeoutItemOrderGoodsBinding((ConstraintLayout) rootView, clContainer,
          ivGoodsPicture, tvGoodsCount, tvGoodsDes, tvGoodsName, tvPrice, tvPriceOrigin);
    }
    // Turns the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
