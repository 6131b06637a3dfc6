/*
 * Binds the views of the info_activity_turn_business_detail layout to typed final fields, so
 * callers reach each child without their own findViewById calls. Either inflate method builds the
 * view tree from the layout and passes its root to bind. bind looks up each required id under that
 * root and stops with a NullPointerException at the first id it cannot find. When every lookup
 * succeeds, bind hands all the views to the private constructor, and getRoot returns the root
 * ConstraintLayout. Each call to inflate or bind yields a separate object over the tree it was
 * given.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

/**
 * Holds references into one inflated view tree; every field is final and set only by the private
 * constructor, which only bind calls, so an instance exists only after every required view was
 * found.
 */
public final class InfoActivityTurnBusinessDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * root it receives to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnChat;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvConfigs;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  /**
   * Declared as plain View, so the lookup for top_divider accepts whatever view class the layout
   * uses for that id.
   */
  @NonNull
  public final View topDivider;

  /**
   * Unlike the other tv fields this is a BoundDrawableTextView, so the view with id tv_address
   * must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BoundDrawableTextView tvAddress;

  @NonNull
  public final FontTextView tvAddressLevel;

  @NonNull
  public final FontTextView tvAddressLevelTitle;

  @NonNull
  public final FontTextView tvAddressTitle;

  @NonNull
  public final FontTextView tvConfigTitle;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvDuration;

  @NonNull
  public final FontTextView tvDurationTitle;

  @NonNull
  public final FontTextView tvFloor;

  @NonNull
  public final FontTextView tvFloorTitle;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvIndustry;

  @NonNull
  public final FontTextView tvIndustryTitle;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTurnPrice;

  @NonNull
  public final FontTextView tvTurnPriceTitle;

  @NonNull
  public final FontTextView tvUpArea;

  @NonNull
  public final FontTextView tvUpAreaTitle;

  private InfoActivityTurnBusinessDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clInfo1, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivAddress,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView rvConfigs, @NonNull NestedScrollView scrollView,
      @NonNull Banner topBanner, @NonNull View topDivider, @NonNull BoundDrawableTextView tvAddress,
      @NonNull FontTextView tvAddressLevel, @NonNull FontTextView tvAddressLevelTitle,
      @NonNull FontTextView tvAddressTitle, @NonNull FontTextView tvConfigTitle,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDuration, @NonNull FontTextView tvDurationTitle,
      @NonNull FontTextView tvFloor, @NonNull FontTextView tvFloorTitle,
      @NonNull FontTextView tvIndicator, @NonNull FontTextView tvIndustry,
      @NonNull FontTextView tvIndustryTitle, @NonNull FontTextView tvName,
      @NonNull FontTextView tvPhone, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTurnPrice, @NonNull FontTextView tvTurnPriceTitle,
      @NonNull FontTextView tvUpArea, @NonNull FontTextView tvUpAreaTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clInfo1 = clInfo1;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.ivAddress = ivAddress;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.rvConfigs = rvConfigs;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvAddressLevel = tvAddressLevel;
    this.tvAddressLevelTitle = tvAddressLevelTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvConfigTitle = tvConfigTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvFloor = tvFloor;
    this.tvFloorTitle = tvFloorTitle;
    this.tvIndicator = tvIndicator;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvTurnPrice = tvTurnPrice;
    this.tvTurnPriceTitle = tvTurnPriceTitle;
    this.tvUpArea = tvUpArea;
    this.tvUpAreaTitle = tvUpAreaTitle;
  }

  /**
   * Returns the same object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller is responsible for
   * attaching the returned root somewhere.
   */
  @NonNull
  public static InfoActivityTurnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityTurnBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so LayoutInflater can create layout params for
    // the root that match the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.info_activity_turn_business_detail, parent, false);
    // When attachToParent is true the parent is dereferenced, so it must be non-null in that case;
    // bind runs after addView, so if bind then throws, the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, whether from inflate or from a view already in place, and either returns a
   * fully populated binding or throws; it never returns a partial one.
   */
  @NonNull
  public static InfoActivityTurnBusinessDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return at its end and falling
    // through to the throw below; the block ends normally only by that return.
    missingId: {
      // Lookups run in alphabetical order of their id names, which only matters for reporting: if
      // both tv_floor and tv_price are absent, the exception names tv_floor because it is checked
      // first.
      id = R.id.btn_call;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of the wrong class here throws ClassCastException instead of the missing-view error.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cl_info1;
      ConstraintLayout clInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo1 == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_configs;
      RecyclerView rvConfigs = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigs == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      BoundDrawableTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_level;
      FontTextView tvAddressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLevel == null) {
        break missingId;
      }

      id = R.id.tv_address_level_title;
      FontTextView tvAddressLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      FontTextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      FontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      FontTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      FontTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_floor_title;
      FontTextView tvFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      FontTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      FontTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      FontTextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_turn_price;
      FontTextView tvTurnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnPrice == null) {
        break missingId;
      }

      id = R.id.tv_turn_price_title;
      FontTextView tvTurnPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_area;
      FontTextView tvUpArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArea == null) {
        break missingId;
      }

      id = R.id.tv_up_area_title;
      FontTextView tvUpAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAreaTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child lookup has passed; a root of
      // another class throws ClassCastException at this point.
      return new InfoActivityTurnBusinessDetailBinding((ConstraintLayout) rootView, btnCall,
          btnChat, clInfo1, clMenu, clToolbar, ivAddress, ivAvatar, ivBack, ivCollect, ivShare,
          rvConfigs, scrollView, topBanner, topDivider, tvAddress, tvAddressLevel,
          tvAddressLevelTitle, tvAddressTitle, tvConfigTitle, tvCreateTime, tvDescription,
          tvDuration, tvDurationTitle, tvFloor, tvFloorTitle, tvIndicator, tvIndustry,
          tvIndustryTitle, tvName, tvPhone, tvPrice, tvPriceTitle, tvTitle, tvTurnPrice,
          tvTurnPriceTitle, tvUpArea, tvUpAreaTitle);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, such as one
    // ending in id/tv_floor, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
