/*
 * Binds the guess-like list item, a ConstraintLayout root, to typed references for 15 descendant
 * views: two LabelsView chip groups, a RatioImageView cover, two AppCompatImageViews, a nested
 * ConstraintLayout and nine FontTextViews. The inflate overloads inflate the layout and hand its
 * root to bind, and callers that already hold an inflated row can call bind directly. bind looks
 * the ids up in a fixed order and builds the binding only when all 15 are present; otherwise it
 * throws a NullPointerException naming the first missing id. Fields are final, so each binding
 * stays tied to the one row it was built from.
 */
package com.syvozo.app_main.databinding;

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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.app_main.R;

/**
 * The constructor is private, so instances exist only through bind, and a held binding means none
 * of its fields is null.
 */
public final class MainItemGuessLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView chipsCoupons;

  @NonNull
  public final LabelsView chipsTag;

  /**
   * A child found by id, separate from the root even though both are ConstraintLayout, so
   * getRoot() and clContainer are different views.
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
   * Parameters follow bind's lookup order. Nine are FontTextView, so swapping two of them in the
   * call would still compile and would quietly bind the wrong text views.
   */
  private MainItemGuessLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView chipsCoupons, @NonNull LabelsView chipsTag,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivCover,
      @NonNull AppCompatImageView ivTag, @NonNull AppCompatImageView ivToggle,
      @NonNull FontTextView tvConsume, @NonNull FontTextView tvDistance,
      @NonNull FontTextView tvFreePost, @NonNull FontTextView tvMerchantName,
      @NonNull FontTextView tvMinimumCost, @NonNull FontTextView tvPostType,
      @NonNull FontTextView tvRating, @NonNull FontTextView tvSaleCount,
      @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.chipsCoupons = chipsCoupons;
    this.chipsTag = chipsTag;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.ivToggle = ivToggle;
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
  public static MainItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the row's own root rather than parent, while parent still
    // lets it build layout parameters. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.main_item_guess_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemGuessLikeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break and
    // reaches the error message.
    int id;
    missingId: {
      // chips_coupons is checked first, so it is the id reported when a layout lacks several of
      // these views.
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

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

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

      // The root cast happens only after all 15 lookups pass, so a root that is not a
      // ConstraintLayout then fails with ClassCastException instead of the missing-view error.
      return new MainItemGuessLikeBinding((ConstraintLayout) rootView, chipsCoupons, chipsTag,
          clContainer, ivCover, ivTag, ivToggle, tvConsume, tvDistance, tvFreePost, tvMerchantName,
          tvMinimumCost, tvPostType, tvRating, tvSaleCount, tvTime);
    }
    // For example, if tv_rating is the first absent id, the twelve lookups before it succeed, id
    // still holds R.id.tv_rating, and the thrown message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
