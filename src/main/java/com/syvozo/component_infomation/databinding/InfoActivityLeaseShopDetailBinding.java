/*
 * Binds the lease shop detail screen layout to typed view references. A caller either inflates the
 * layout through one of the two inflate methods or passes an already inflated root to bind, and
 * gets back one final field per required child view. Both inflate paths end in bind, which looks
 * up every child by id in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every listed view was found. A missing view stops the lookup and
 * throws a NullPointerException naming the first absent id.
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
 * Holds the root ConstraintLayout and 31 child views. Instances come only from bind, since the
 * constructor is private.
 */
public final class InfoActivityLeaseShopDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * object passed to bind, cast to ConstraintLayout.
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
   * Typed as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View topDivider;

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
  public final FontTextView tvFloor;

  @NonNull
  public final FontTextView tvFloorTitle;

  @NonNull
  public final FontTextView tvIndicator;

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
  public final FontTextView tvUpArea;

  @NonNull
  public final FontTextView tvUpAreaTitle;

  /**
   * Only bind calls this, after checking that every argument is non-null, so each public field is
   * non-null for the object's lifetime.
   */
  private InfoActivityLeaseShopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clInfo1, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView ivAddress,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull RecyclerView rvConfigs, @NonNull NestedScrollView scrollView,
      @NonNull Banner topBanner, @NonNull View topDivider,
      @NonNull BoundDrawableTextView tvAddress, @NonNull FontTextView tvAddressLevel,
      @NonNull FontTextView tvAddressLevelTitle, @NonNull FontTextView tvAddressTitle,
      @NonNull FontTextView tvConfigTitle, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvFloor,
      @NonNull FontTextView tvFloorTitle, @NonNull FontTextView tvIndicator,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPhone, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvTitle,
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
    this.tvFloor = tvFloor;
    this.tvFloorTitle = tvFloorTitle;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvUpArea = tvUpArea;
    this.tvUpAreaTitle = tvUpAreaTitle;
  }

  /**
   * Returns the layout's root, for example to pass to setContentView or to add to a container when
   * inflate ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent LayoutParams and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static InfoActivityLeaseShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityLeaseShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view, so the adding happens only in the branch below.
    View root = inflater.inflate(R.layout.info_activity_lease_shop_detail, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent this
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attachment, so if a child is missing, the root is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InfoActivityLeaseShopDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed check breaks out with id still set to that
    // view's id, which the error message below reports.
    int id;
    // A labelled block stands in for nested ifs: each failed lookup breaks out to the throw, and
    // only reaching the end of the block returns a binding.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the id. The assignment casts to the declared type, so a view of another
      // class under this id fails with ClassCastException.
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

      // Lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; for example, with both top_banner and tv_price missing, the exception names
      // top_banner.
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

      id = R.id.tv_up_area;
      FontTextView tvUpArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUpArea == null) {
        break missingId;
      }

      // This is the last check; getting past it means all 31 children resolved.
      id = R.id.tv_up_area_title;
      FontTextView tvUpAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAreaTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root passes
      // every lookup and then fails here with ClassCastException.
      return new InfoActivityLeaseShopDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          clInfo1, clMenu, clToolbar, ivAddress, ivAvatar, ivBack, ivCollect, ivShare, rvConfigs,
          scrollView, topBanner, topDivider, tvAddress, tvAddressLevel, tvAddressLevelTitle,
          tvAddressTitle, tvConfigTitle, tvCreateTime, tvDescription, tvFloor, tvFloorTitle,
          tvIndicator, tvName, tvPhone, tvPrice, tvPriceTitle, tvTitle, tvUpArea, tvUpAreaTitle);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so a
    // missing tv_floor gives a message ending in id/tv_floor rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch a layout mismatch must catch NullPointerException; no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
