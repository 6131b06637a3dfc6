/*
 * Turns the takeout_item_classified_merchants layout into typed references to its root and
 * nineteen child views: two LabelsView chip groups, a booking-tag ConstraintLayout, booking title
 * and time labels, cover, tag and toggle images, a RecyclerView for goods, a business-status text
 * and nine further FontTextView labels. The inflate overloads create the tree and call bind, which
 * looks each child up in a fixed order and aborts with a NullPointerException naming the first
 * missing ID. The binding only holds the views and sets none of their content.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemClassifiedMerchantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView chipsCoupons;

  @NonNull
  public final LabelsView chipsTag;

  /**
   * A nested ConstraintLayout found by ID, distinct from clContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout clBookingTag;

  /**
   * Same object as rootView; unlike the other fields it needs no lookup, because it is the root
   * itself.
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
   * Only the RecyclerView reference is held; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvMerchantsGoods;

  @NonNull
  public final FontTextView tvBookingTime;

  @NonNull
  public final FontTextView tvBookingTitle;

  /**
   * Typed as AppCompatTextView rather than FontTextView, so the view under tv_business_status must
   * be an AppCompatTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvBusinessStatus;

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
   * Takes the root first and then the children in field order; bind passes the root twice, once as
   * rootView and once as clContainer.
   */
  private TakeoutItemClassifiedMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView chipsCoupons, @NonNull LabelsView chipsTag,
      @NonNull ConstraintLayout clBookingTag, @NonNull ConstraintLayout clContainer,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivToggle, @NonNull RecyclerView rvMerchantsGoods,
      @NonNull FontTextView tvBookingTime, @NonNull FontTextView tvBookingTitle,
      @NonNull AppCompatTextView tvBusinessStatus, @NonNull FontTextView tvConsume,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvFreePost,
      @NonNull FontTextView tvMerchantName, @NonNull FontTextView tvMinimumCost,
      @NonNull FontTextView tvPostType, @NonNull FontTextView tvRating,
      @NonNull FontTextView tvSaleCount, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.chipsCoupons = chipsCoupons;
    this.chipsTag = chipsTag;
    this.clBookingTag = clBookingTag;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.ivToggle = ivToggle;
    this.rvMerchantsGoods = rvMerchantsGoods;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingTitle = tvBookingTitle;
    this.tvBusinessStatus = tvBusinessStatus;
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

  @NonNull
  public static TakeoutItemClassifiedMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since addView is called on it; inflation
   * itself never attaches, so the view is added exactly once.
   */
  @NonNull
  public static TakeoutItemClassifiedMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_classified_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemClassifiedMerchantsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when the block is left early it holds the ID of
    // the failed lookup and the later lookups are skipped.
    missingId: {
      id = R.id.chips_coupons;
      LabelsView chipsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (chipsCoupons == null) {
        break missingId;
      }

      id = R.id.chips_tag;
      LabelsView chipsTag = ViewBindings.findChildViewById(rootView, id);
      if (chipsTag == null) {
        break missingId;
      }

      id = R.id.cl_booking_tag;
      ConstraintLayout clBookingTag = ViewBindings.findChildViewById(rootView, id);
      if (clBookingTag == null) {
        break missingId;
      }

      // The root cast sits between lookups but leaves id unchanged; a root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // passed.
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

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // The lookup searches every level below the root, so rv_merchants_goods may sit inside a
      // nested container.
      id = R.id.rv_merchants_goods;
      RecyclerView rvMerchantsGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantsGoods == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      FontTextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_title;
      FontTextView tvBookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTitle == null) {
        break missingId;
      }

      // Assigned to an AppCompatTextView variable, so a view of an unrelated class with this ID
      // throws ClassCastException rather than reaching the missing-ID path.
      id = R.id.tv_business_status;
      AppCompatTextView tvBusinessStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessStatus == null) {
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

      // Last required lookup; reaching the return means all nineteen children were found.
      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new TakeoutItemClassifiedMerchantsBinding((ConstraintLayout) rootView, chipsCoupons,
          chipsTag, clBookingTag, clContainer, ivCover, ivTag, ivToggle, rvMerchantsGoods,
          tvBookingTime, tvBookingTitle, tvBusinessStatus, tvConsume, tvDistance, tvFreePost,
          tvMerchantName, tvMinimumCost, tvPostType, tvRating, tvSaleCount, tvTime);
    }
    // Example: if chips_coupons and tv_time are both missing, the block breaks at the first check,
    // so id is R.id.chips_coupons and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
