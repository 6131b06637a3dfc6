/*
 * Binds the merchant list item layout: it gathers nineteen typed references besides the root,
 * covering text, image, label and nested layout views, so code that fills a row reads fields
 * instead of calling findViewById. The inflate overloads create the tree from the layout resource
 * and hand its root to bind. bind walks the required ids in a fixed order, stops at the first view
 * it cannot find and throws naming that id, and otherwise builds one immutable binding. Callers
 * reach the row's top view through getRoot, which is the same object held in clContainer.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView chipsCoupons;

  @NonNull
  public final LabelsView chipsTag;

  @NonNull
  public final ConstraintLayout clBookingTag;

  /**
   * The root itself, cast rather than searched for, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final FontTextView tvBookingTime;

  @NonNull
  public final FontTextView tvBookingTitle;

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

  private TakeoutItemMerchantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView chipsCoupons, @NonNull LabelsView chipsTag,
      @NonNull ConstraintLayout clBookingTag, @NonNull ConstraintLayout clContainer,
      @NonNull RatioImageView ivCover, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivToggle, @NonNull FontTextView tvBookingTime,
      @NonNull FontTextView tvBookingTitle, @NonNull AppCompatTextView tvBusinessStatus,
      @NonNull FontTextView tvConsume, @NonNull FontTextView tvDistance,
      @NonNull FontTextView tvFreePost, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvMinimumCost, @NonNull FontTextView tvPostType,
      @NonNull FontTextView tvRating, @NonNull FontTextView tvSaleCount, @NonNull FontTextView tvTime) {
    // Parameters are assigned positionally, and many share the type FontTextView, so swapping two
    // of them in the call in bind would still compile yet put the wrong view behind a field.
    this.rootView = rootView;
    this.chipsCoupons = chipsCoupons;
    this.chipsTag = chipsTag;
    this.clBookingTag = clBookingTag;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.ivToggle = ivToggle;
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
  public static TakeoutItemMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout attributes are not turned into layout params;
    // whoever adds the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that match it, while the view is only
    // added below when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run strictly in this order and the first null breaks out, so if tv_rating and
      // tv_time are both missing only tv_rating is reported.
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

      // The root is cast here, after three lookups, because the lookups search only the root's
      // descendants; if any of those three views is missing, the missing-view exception is thrown
      // before a root of the wrong type could raise a ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_business_status;
      // This view is looked up as AppCompatTextView rather than FontTextView; findChildViewById
      // returns whatever type the assignment needs, so a layout whose view has another class fails
      // with a ClassCastException here rather than through the missing-view path.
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

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clContainer, so getRoot and clContainer return
      // the same view.
      return new TakeoutItemMerchantsBinding((ConstraintLayout) rootView, chipsCoupons, chipsTag,
          clBookingTag, clContainer, ivCover, ivTag, ivToggle, tvBookingTime, tvBookingTitle,
          tvBusinessStatus, tvConsume, tvDistance, tvFreePost, tvMerchantName, tvMinimumCost,
          tvPostType, tvRating, tvSaleCount, tvTime);
    }
    // Reached only through a break; id still holds the failed lookup because each step assigns it
    // before searching, and getResourceName yields a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
