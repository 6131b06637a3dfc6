/*
 * Turns the takeout_item_classified_recommend_merchants layout into typed references to its root
 * and fourteen child views. Its fields are a subset of the merchants binding in this package: it
 * drops chips_tag, the booking-tag ConstraintLayout, the booking title and time labels and
 * tv_business_status, while the cover, tag and toggle images, coupons chips, goods RecyclerView
 * and text labels keep the same IDs and types. bind checks the fourteen IDs in field order and
 * throws a NullPointerException naming the first missing one; the inflate overloads create the
 * tree and call it.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemClassifiedRecommendMerchantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView chipsCoupons;

  /**
   * Same object as rootView, cast in bind instead of looked up.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivToggle;

  /**
   * Held by reference only; nothing in this class sets an adapter on it.
   */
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

  /**
   * Parameter order matches field order; bind supplies the cast root for both rootView and
   * clContainer.
   */
  private TakeoutItemClassifiedRecommendMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView chipsCoupons, @NonNull ConstraintLayout clContainer,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivToggle, @NonNull RecyclerView rvMerchantsGoods,
      @NonNull FontTextView tvConsume, @NonNull FontTextView tvDistance,
      @NonNull FontTextView tvFreePost, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvMinimumCost, @NonNull FontTextView tvPostType,
      @NonNull FontTextView tvRating, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.chipsCoupons = chipsCoupons;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.ivToggle = ivToggle;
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
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static TakeoutItemClassifiedRecommendMerchantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemClassifiedRecommendMerchantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_classified_recommend_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemClassifiedRecommendMerchantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after an early break id names the lookup that came
    // back null.
    missingId: {
      id = R.id.chips_coupons;
      LabelsView chipsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (chipsCoupons == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException once
      // chips_coupons has been found, not with the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // RoundImageView is the assigned type, so a view with this ID of another class makes the
      // assignment throw ClassCastException.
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

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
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

      // Reached only after all fourteen lookups returned non-null views, so every field of the
      // result is non-null.
      return new TakeoutItemClassifiedRecommendMerchantsBinding((ConstraintLayout) rootView,
          chipsCoupons, clContainer, ivCover, ivTag, ivToggle, rvMerchantsGoods, tvConsume,
          tvDistance, tvFreePost, tvMerchantName, tvMinimumCost, tvPostType, tvRating, tvSaleCount,
          tvTime);
    }
    // Example: with tv_consume absent, the five lookups before it succeed, id holds
    // R.id.tv_consume, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
