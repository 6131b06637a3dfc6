/*
 * Binds a recommended-goods item layout with a ConstraintLayout root to typed references for its
 * cover image, eight text views and a divider. inflate and bind share one path. The layout is
 * inflated without attaching, optionally added to the parent, then handed to bind. bind looks up
 * ten children in a fixed order. A binding is built only when all ten exist. Otherwise bind
 * throws, naming the first id that was not found.
 */
package com.syvozo.app_main.databinding;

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
import com.syvozo.app_main.R;

public final class MainItemScoreRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a separate child, since bind assigns the cast root view
   * to this field as well.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvMerchantName;

  @NonNull
  public final FontTextView tvPostCost;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvSaleCount;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * Declared as plain View, so bind accepts any view class that carries the view_divider id.
   */
  @NonNull
  public final View viewDivider;

  private MainItemScoreRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvPostCost, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvUnit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvGoodsName = tvGoodsName;
    this.tvMerchantName = tvMerchantName;
    this.tvPostCost = tvPostCost;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvSaleCount = tvSaleCount;
    this.tvScore = tvScore;
    this.tvUnit = tvUnit;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemScoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemScoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach set to false lets the parent supply layout params
    // while the view stays detached. addView then attaches it only on request. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.main_item_score_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemScoreRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with one
    // break. id is updated before each lookup, so it names the exact view that was missing.
    missingId: {
      ConstraintLayout clContainer;
      // This cast runs before any child lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException, not with the missing-view message.
      clContainer = (ConstraintLayout) rootView;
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

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_post_cost;
      FontTextView tvPostCost = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCost == null) {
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

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FontTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // This is the last of ten checks. Reaching the constructor below means every field can be
      // stored non-null, matching the NonNull annotations.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new MainItemScoreRecommendBinding((ConstraintLayout) rootView, clContainer, ivCover,
          tvGoodsName, tvMerchantName, tvPostCost, tvPrice, tvPriceOrigin, tvSaleCount, tvScore,
          tvUnit, viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
