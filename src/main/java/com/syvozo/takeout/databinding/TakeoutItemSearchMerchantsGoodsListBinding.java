/*
 * Binds the takeout_item_search_merchants_goods_list layout: a ConstraintLayout root with a
 * RoundImageView and two FontTextViews, all required. Either inflate overload creates the view
 * tree and delegates to bind. bind can also take a view inflated elsewhere, as long as its root is
 * a ConstraintLayout and it contains the three ids. A missing child stops binding with an
 * exception naming its id, so a returned binding never holds a null field.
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
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemSearchMerchantsGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivGoods;

  @NonNull
  public final FontTextView tvGoodsTitle;

  @NonNull
  public final FontTextView tvPriceOrigin;

  private TakeoutItemSearchMerchantsGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivGoods, @NonNull FontTextView tvGoodsTitle,
      @NonNull FontTextView tvPriceOrigin) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSearchMerchantsGoodsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemSearchMerchantsGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so that bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.takeout_item_search_merchants_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSearchMerchantsGoodsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Ids are checked in the order iv_goods, tv_goods_title, tv_price_origin; only the first
      // missing one reaches the message.
      id = R.id.iv_goods;
      RoundImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      FontTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      return new TakeoutItemSearchMerchantsGoodsListBinding((ConstraintLayout) rootView, ivGoods,
          tvGoodsTitle, tvPriceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
