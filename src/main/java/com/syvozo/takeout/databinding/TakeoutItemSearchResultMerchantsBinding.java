/*
 * Holds typed references to the root and thirteen child views of the
 * takeout_item_search_result_merchants layout, so callers reach each view as a field instead of
 * looking it up by id. Either inflate overload inflates the layout and passes the new view to
 * bind. bind looks up every child under the root. It throws with the missing view's resource name
 * if any lookup fails, and otherwise builds the instance. The constructor is private, so inflate
 * and bind are the only ways to get an instance, and every field is final after construction.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemSearchResultMerchantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts rootView itself for this field, so clContainer and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final RecyclerView rvMerchantsGoods;

  @NonNull
  public final FontTextView tvConsume;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final FontTextView tvFreePost;

  @NonNull
  public final FontTextView tvMerchantName;

  @NonNull
  public final FontTextView tvMinimumCost;

  @NonNull
  public final FontTextView tvPostType;

  @NonNull
  public final FontTextView tvRating;

  @NonNull
  public final FontTextView tvSaleCount;

  @NonNull
  public final FontTextView tvTime;

  private TakeoutItemSearchResultMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout llDiscounts,
      @NonNull RecyclerView rvMerchantsGoods, @NonNull FontTextView tvConsume,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvFreePost,
      @NonNull FontTextView tvMerchantName, @NonNull FontTextView tvMinimumCost,
      @NonNull FontTextView tvPostType, @NonNull FontTextView tvRating,
      @NonNull FontTextView tvSaleCount, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.llDiscounts = llDiscounts;
    this.rvMerchantsGoods = rvMerchantsGoods;
    this.tvConsume = tvConsume;
    this.tvDistance = tvDistance;
    this.tvFreePost = tvFreePost;
    this.tvMerchantName = tvMerchantName;
    this.tvMinimumCost = tvMinimumCost;
    this.tvPostType = tvPostType;
    this.tvRating = tvRating;
    this.tvSaleCount = tvSaleCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static TakeoutItemSearchResultMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only with attach set to false, so it supplies layout params
   * and the inflated root, not the parent, is what bind receives. The view is then added by hand
   * when attachToParent is true, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static TakeoutItemSearchResultMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_search_result_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen lookups succeed. Lookups run in field order and stop
   * at the first miss.
   */
  @NonNull
  public static TakeoutItemSearchResultMerchantsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each step stores the id before searching, so on a break id names exactly the view that was
    // absent. Example: if iv_cover is found but iv_tag is not, the block exits with id ==
    // R.id.iv_tag and no later view is searched.
    missingId: {
      // The root is cast instead of searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any child lookup.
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

      id = R.id.ll_discounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.rv_merchants_goods;
      RecyclerView rvMerchantsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsGoods == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      FontTextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_free_post;
      FontTextView tvFreePost = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePost == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_minimum_cost;
      FontTextView tvMinimumCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCost == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      FontTextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      FontTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      FontTextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null, which is why every @NonNull
      // field holds a real view.
      return new TakeoutItemSearchResultMerchantsBinding((ConstraintLayout) rootView, clContainer,
          ivCover, ivTag, llDiscounts, rvMerchantsGoods, tvConsume, tvDistance, tvFreePost,
          tvMerchantName, tvMinimumCost, tvPostType, tvRating, tvSaleCount, tvTime);
    }
    // getResourceName gives a name of the form package:id/entry, for example one ending in
    // id/tv_time when the last lookup fails, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
