/*
 * Wraps the view tree of the takeout_popup_merchant_info layout so callers get typed references to
 * its root and thirteen child views instead of looking each up by id. Either inflate overload
 * builds the tree and hands it to bind, or a caller passes an already inflated tree straight to
 * bind. Both paths end in the private constructor, so every public field is set once and stays
 * final afterwards. bind checks the ids in a fixed order and stops at the first one it cannot
 * find, so a binding either holds every view or is never created.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutPopupMerchantInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; each view looked up in bind is
   * searched for beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final FontTextView tvAnnounce;

  @NonNull
  public final FontTextView tvAnnounceTitle;

  @NonNull
  public final FontTextView tvDiscount;

  @NonNull
  public final FontTextView tvPersonConsume;

  @NonNull
  public final FontTextView tvPostType;

  @NonNull
  public final FontTextView tvRating;

  @NonNull
  public final FontTextView tvSalePerMonth;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvSpeed;

  private TakeoutPopupMerchantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivAvatar,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvActivities,
      @NonNull RecyclerView rvCoupon, @NonNull FontTextView tvAnnounce,
      @NonNull FontTextView tvAnnounceTitle, @NonNull FontTextView tvDiscount,
      @NonNull FontTextView tvPersonConsume, @NonNull FontTextView tvPostType,
      @NonNull FontTextView tvRating, @NonNull FontTextView tvSalePerMonth,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvSpeed) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.rvActivities = rvActivities;
    this.rvCoupon = rvCoupon;
    this.tvAnnounce = tvAnnounce;
    this.tvAnnounceTitle = tvAnnounceTitle;
    this.tvDiscount = tvDiscount;
    this.tvPersonConsume = tvPersonConsume;
    this.tvPostType = tvPostType;
    this.tvRating = tvRating;
    this.tvSalePerMonth = tvSalePerMonth;
    this.tvShopName = tvShopName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not turned into
   * LayoutParams until some container adds the view.
   */
  @NonNull
  public static TakeoutPopupMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, and passes parent
    // only so the root's LayoutParams match that parent's type; attaching by hand below keeps the
    // returned view the layout root, since inflating with attachToRoot true would return the
    // parent.
    View root = inflater.inflate(R.layout.takeout_popup_merchant_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupMerchantInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before searching, so after a break id names the missing view; for
    // example, if iv_close is absent the block exits with id == R.id.iv_close, and rv_activities
    // and every later view are never searched.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id, which sends control to the break.
      RatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      FontTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_announce_title;
      FontTextView tvAnnounceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounceTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_person_consume;
      FontTextView tvPersonConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonConsume == null) {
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

      id = R.id.tv_sale_per_month;
      FontTextView tvSalePerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePerMonth == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      FontTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Casts the root a second time; the result is the same reference already held in
      // clContainer.
      return new TakeoutPopupMerchantInfoBinding((ConstraintLayout) rootView, clContainer,
          ivAvatar, ivClose, rvActivities, rvCoupon, tvAnnounce, tvAnnounceTitle, tvDiscount,
          tvPersonConsume, tvPostType, tvRating, tvSalePerMonth, tvShopName, tvSpeed);
    }
    // Turns the numeric id into a readable name such as "com.syvozo.takeout:id/iv_avatar" for the
    // error message. A view found under an id but of another type fails earlier, with
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block and the
    // failure passes through inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
