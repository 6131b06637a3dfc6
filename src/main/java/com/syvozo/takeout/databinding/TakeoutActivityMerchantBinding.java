/*
 * Gives typed access to the views of the takeout_activity_merchant layout, so callers do not have
 * to look each one up. The inflate methods build the view tree from that layout and pass its root
 * to bind. Bind finds every required view by id under the root and calls the private constructor
 * only when all of them are present. A binding that exists is therefore complete and never
 * changes. If any required view is missing, bind throws a NullPointerException that names the
 * first absent id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CashierView;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class TakeoutActivityMerchantBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind fills both this and clContainer from the same root
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final View bgCover;

  @NonNull
  public final View bgHeader;

  @NonNull
  public final FontTextView btnSameMerchant;

  @NonNull
  public final CashierView cashierLayout;

  @NonNull
  public final LabelsView chipsActivities;

  @NonNull
  public final LabelsView chipsCoupons;

  /**
   * Filled without an id lookup: bind casts the root view itself to ConstraintLayout, so this
   * field and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRest;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final FrameLayout flIndexBottomLayout;

  @NonNull
  public final RatioImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollection;

  @NonNull
  public final RatioImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final View padding;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout stbTab;

  @NonNull
  public final FontTextView tvAnnounce;

  @NonNull
  public final FontTextView tvCommentCount;

  @NonNull
  public final FontTextView tvMerchantName;

  @NonNull
  public final FontTextView tvPersonConsume;

  @NonNull
  public final FontTextView tvPostType;

  @NonNull
  public final FontTextView tvRating;

  @NonNull
  public final FontTextView tvRest;

  @NonNull
  public final FontTextView tvSalePerMonth;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvSpeed;

  private TakeoutActivityMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull View bgCover, @NonNull View bgHeader,
      @NonNull FontTextView btnSameMerchant, @NonNull CashierView cashierLayout,
      @NonNull LabelsView chipsActivities, @NonNull LabelsView chipsCoupons,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clRest,
      @NonNull ConstraintLayout clToolbar, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull FrameLayout flIndexBottomLayout, @NonNull RatioImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollection,
      @NonNull RatioImageView ivHeader, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivOpen, @NonNull AppCompatImageView ivSearch,
      @NonNull View padding, @NonNull ViewPager pager, @NonNull SlidingTabLayout stbTab,
      @NonNull FontTextView tvAnnounce, @NonNull FontTextView tvCommentCount,
      @NonNull FontTextView tvMerchantName, @NonNull FontTextView tvPersonConsume,
      @NonNull FontTextView tvPostType, @NonNull FontTextView tvRating, @NonNull FontTextView tvRest,
      @NonNull FontTextView tvSalePerMonth, @NonNull FontTextView tvShopName,
      @NonNull FontTextView tvSpeed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgCover = bgCover;
    this.bgHeader = bgHeader;
    this.btnSameMerchant = btnSameMerchant;
    this.cashierLayout = cashierLayout;
    this.chipsActivities = chipsActivities;
    this.chipsCoupons = chipsCoupons;
    this.clContainer = clContainer;
    this.clRest = clRest;
    this.clToolbar = clToolbar;
    this.collapseToolbar = collapseToolbar;
    this.flIndexBottomLayout = flIndexBottomLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivHeader = ivHeader;
    this.ivMenu = ivMenu;
    this.ivOpen = ivOpen;
    this.ivSearch = ivSearch;
    this.padding = padding;
    this.pager = pager;
    this.stbTab = stbTab;
    this.tvAnnounce = tvAnnounce;
    this.tvCommentCount = tvCommentCount;
    this.tvMerchantName = tvMerchantName;
    this.tvPersonConsume = tvPersonConsume;
    this.tvPostType = tvPostType;
    this.tvRating = tvRating;
    this.tvRest = tvRest;
    this.tvSalePerMonth = tvSalePerMonth;
    this.tvShopName = tvShopName;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with a null parent the
   * inflater has no parent to build layout params from, so the root's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static TakeoutActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from that parent. It also makes inflate return the layout's own root rather than the
    // parent, which is the view bind needs; the attach, if wanted, is done separately below.
    View root = inflater.inflate(R.layout.takeout_activity_merchant, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding only when
   * all are found; otherwise it throws and returns no partial binding.
   */
  @NonNull
  public static TakeoutActivityMerchantBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed and is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return, so control
    // falls through to the throw with id still holding the id just checked. Lookups run in field
    // order, so only the first missing view is reported: if both tv_rating and tv_speed are
    // absent, the message names tv_rating.
    missingId: {
      // Setting id before each lookup is what lets the code after the block report which view
      // failed.
      id = R.id.appbar;
      // findChildViewById searches the root's descendants; the result type comes from the variable
      // it is assigned to, so a view of another class under this id fails with ClassCastException
      // rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_cover;
      View bgCover = ViewBindings.findChildViewById(rootView, id);
      if (bgCover == null) {
        break missingId;
      }

      id = R.id.bg_header;
      View bgHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgHeader == null) {
        break missingId;
      }

      id = R.id.btn_same_merchant;
      FontTextView btnSameMerchant = ViewBindings.findChildViewById(rootView, id);
      if (btnSameMerchant == null) {
        break missingId;
      }

      id = R.id.cashier_layout;
      CashierView cashierLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashierLayout == null) {
        break missingId;
      }

      id = R.id.chips_activities;
      LabelsView chipsActivities = ViewBindings.findChildViewById(rootView, id);
      if (chipsActivities == null) {
        break missingId;
      }

      id = R.id.chips_coupons;
      LabelsView chipsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (chipsCoupons == null) {
        break missingId;
      }

      // The root is the container itself; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_rest;
      ConstraintLayout clRest = ViewBindings.findChildViewById(rootView, id);
      if (clRest == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.fl_index_bottom_layout;
      FrameLayout flIndexBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (flIndexBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      AppCompatImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RatioImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.stb_tab;
      SlidingTabLayout stbTab = ViewBindings.findChildViewById(rootView, id);
      if (stbTab == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      FontTextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FontTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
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

      id = R.id.tv_rest;
      FontTextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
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

      // The root is cast again for the rootView field, so rootView and clContainer hold the same
      // object.
      return new TakeoutActivityMerchantBinding((ConstraintLayout) rootView, appbar, bgCover,
          bgHeader, btnSameMerchant, cashierLayout, chipsActivities, chipsCoupons, clContainer,
          clRest, clToolbar, collapseToolbar, flIndexBottomLayout, ivAvatar, ivBack, ivCollection,
          ivHeader, ivMenu, ivOpen, ivSearch, padding, pager, stbTab, tvAnnounce, tvCommentCount,
          tvMerchantName, tvPersonConsume, tvPostType, tvRating, tvRest, tvSalePerMonth, tvShopName,
          tvSpeed);
    }
    // getResourceName turns the failed int id into its package:type/name string; for example, a
    // missing tv_speed gives a name ending in id/tv_speed, which is what makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals an absent required view; the message carries the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
