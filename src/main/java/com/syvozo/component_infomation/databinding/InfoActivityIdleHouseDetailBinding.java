/*
 * Binds the children of the info_activity_idle_house_detail layout to typed public fields so
 * callers reach them without repeated findViewById calls. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and hand the root to bind. bind
 * looks up each required child under the root by its R.id constant. Only when every lookup
 * succeeds does it pass them, in a fixed order, to the private constructor, which stores them. A
 * missing child stops construction with a NullPointerException naming that ID, so an instance
 * never holds a null field.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

/**
 * Holds the root plus one reference per required child of the detail layout. It keeps no other
 * state and does nothing to the views beyond storing them, so all setup of text, lists, map and
 * banner is left to the code that owns the binding.
 */
public final class InfoActivityIdleHouseDetailBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out only through getRoot; its type is
   * ConstraintLayout because bind casts the root view to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a lookup in bind that
   * was checked for null, so code holding a binding can use them directly.
   */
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
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final CardView flMap;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The binding only stores this map view and calls none of its methods; any lifecycle handling of
   * the map stays with whoever owns the binding.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Stored as inflated; no adapter is attached here, so the list stays empty until the caller
   * supplies one.
   */
  @NonNull
  public final RecyclerView rvConfigs;

  /**
   * Found by R.id.scrollView, an ID already written in camel case, unlike the snake_case IDs
   * behind the other fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView tvConfigTitle;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final FontTextView tvFloor;

  @NonNull
  public final FontTextView tvFloorTitle;

  @NonNull
  public final FontTextView tvHomeName;

  @NonNull
  public final FontTextView tvHouseType;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvOrientation;

  @NonNull
  public final FontTextView tvOrientationTitle;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvRenovation;

  @NonNull
  public final FontTextView tvRenovationTitle;

  @NonNull
  public final FontTextView tvSinglePrice;

  @NonNull
  public final FontTextView tvSinglePriceTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvType;

  @NonNull
  public final FontTextView tvUpArea;

  @NonNull
  public final FontTextView tvUpAreaTitle;

  /**
   * Private, so instances come only from bind. Many parameters share the FontTextView type, so the
   * order here must match the call in bind exactly; swapping two of them would still compile but
   * store each view under the other's field.
   */
  private InfoActivityIdleHouseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clInfo1, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clToolbar, @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull CardView flMap, @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull MapView mapview, @NonNull RecyclerView rvConfigs, @NonNull NestedScrollView scrollView,
      @NonNull Banner topBanner, @NonNull View topDivider, @NonNull FontTextView tvConfigTitle,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvFloor,
      @NonNull FontTextView tvFloorTitle, @NonNull FontTextView tvHomeName,
      @NonNull FontTextView tvHouseType, @NonNull FontTextView tvIndicator, @NonNull FontTextView tvName,
      @NonNull FontTextView tvOrientation, @NonNull FontTextView tvOrientationTitle,
      @NonNull FontTextView tvPhone, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvRenovation,
      @NonNull FontTextView tvRenovationTitle, @NonNull FontTextView tvSinglePrice,
      @NonNull FontTextView tvSinglePriceTitle, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvType, @NonNull FontTextView tvUpArea,
      @NonNull FontTextView tvUpAreaTitle) {
    // Plain assignments with no checks, because bind has already rejected every null lookup before
    // calling this.
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clInfo1 = clInfo1;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.flMap = flMap;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.mapview = mapview;
    this.rvConfigs = rvConfigs;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topDivider = topDivider;
    this.tvConfigTitle = tvConfigTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFloor = tvFloor;
    this.tvFloorTitle = tvFloorTitle;
    this.tvHomeName = tvHomeName;
    this.tvHouseType = tvHouseType;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
    this.tvOrientation = tvOrientation;
    this.tvOrientationTitle = tvOrientationTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRenovation = tvRenovation;
    this.tvRenovationTitle = tvRenovationTitle;
    this.tvSinglePrice = tvSinglePrice;
    this.tvSinglePriceTitle = tvSinglePriceTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUpArea = tvUpArea;
    this.tvUpAreaTitle = tvUpAreaTitle;
  }

  /**
   * Returns the root that bind received; for a binding made by inflate this is the layout's own
   * root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params here; the caller places the root itself, for example through
   * setContentView.
   */
  @NonNull
  public static InfoActivityIdleHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.info_activity_idle_house_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, such as a view already in the hierarchy. Every
   * lookup must succeed and the root itself must be a ConstraintLayout; otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static InfoActivityIdleHouseDetailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed check break out to the error code after it, skipping the
    // return; id always holds the constant of the lookup just tried.
    missingId: {
      // The lookups run in this fixed order, so when several children are missing only the first
      // one here is named. findChildViewById searches the root's descendants, not the root itself.
      id = R.id.btn_call;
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

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.fl_map;
      CardView flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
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

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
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

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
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

      id = R.id.tv_home_name;
      FontTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      FontTextView tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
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

      id = R.id.tv_orientation;
      FontTextView tvOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tv_orientation_title;
      FontTextView tvOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientationTitle == null) {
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

      id = R.id.tv_renovation;
      FontTextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
        break missingId;
      }

      id = R.id.tv_renovation_title;
      FontTextView tvRenovationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovationTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_price;
      FontTextView tvSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePrice == null) {
        break missingId;
      }

      id = R.id.tv_single_price_title;
      FontTextView tvSinglePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSinglePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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
        // The last check; once it passes, no lookup remains that can break out of the block.
        break missingId;
      }

      // Reached only after every lookup returned a view. The cast happens last, so a root of
      // another type fails with a ClassCastException even when all children exist.
      return new InfoActivityIdleHouseDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          clInfo1, clMenu, clToolbar, dividerBottom, dividerTop, flMap, ivAvatar, ivBack, ivCollect,
          ivShare, mapview, rvConfigs, scrollView, topBanner, topDivider, tvConfigTitle,
          tvCreateTime, tvDescription, tvDistance, tvFloor, tvFloorTitle, tvHomeName, tvHouseType,
          tvIndicator, tvName, tvOrientation, tvOrientationTitle, tvPhone, tvPrice, tvPriceTitle,
          tvRenovation, tvRenovationTitle, tvSinglePrice, tvSinglePriceTitle, tvTitle, tvType,
          tvUpArea, tvUpAreaTitle);
    }
    // id still holds the constant of the failed lookup. For example, if btn_call is found but
    // btn_chat is not, the break at the second check leaves id as R.id.btn_chat, and
    // getResourceName yields a name ending in id/btn_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so the message reads Missing required
    // view with ID: followed by that package:id/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
