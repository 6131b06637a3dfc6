/*
 * Holds typed references to the views of the layout R.layout.info_activity_lease_house_detail so
 * callers can reach them without separate lookups. A caller gets an instance from inflate, which
 * builds that layout and passes its root to bind, or calls bind directly on a view tree it already
 * has. bind looks up each required child by id in a fixed order. Only when every one is found does
 * it hand them all to the private constructor; the first absent id ends the lookup with a
 * NullPointerException naming that id. Every field is final, so a binding keeps the same views for
 * its whole life.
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
import androidx.constraintlayout.widget.Guideline;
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
 * Instances exist only through bind, because the constructor is private, so every field of a
 * constructed binding holds a view found under the same root.
 */
public final class InfoActivityLeaseHouseDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and returned by getRoot; bind casts the root it
   * receives to ConstraintLayout, so a tree rooted in another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnChat;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children rather than drawing
   * content, yet bind still treats it as required and fails if its id is absent.
   */
  @NonNull
  public final Guideline center;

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
   * The map widget from the com.baidu.mapapi library; this binding only stores the reference and
   * calls nothing on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView rvConfigs;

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
  public final FontTextView tvHomeName;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvRentMoney;

  @NonNull
  public final FontTextView tvRoomFloor;

  @NonNull
  public final FontTextView tvRoomFloorTitle;

  @NonNull
  public final FontTextView tvRoomOrientation;

  @NonNull
  public final FontTextView tvRoomOrientationTitle;

  @NonNull
  public final FontTextView tvRoomSpace;

  @NonNull
  public final FontTextView tvRoomSpaceTitle;

  @NonNull
  public final FontTextView tvRoomType;

  @NonNull
  public final FontTextView tvRoomTypeTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores each reference exactly as passed, with no null checks of its own; the guarantee that
   * none is null comes from bind, which calls this only after every lookup succeeds.
   */
  private InfoActivityLeaseHouseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat, @NonNull Guideline center,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clToolbar,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull CardView flMap,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivShare,
      @NonNull MapView mapview, @NonNull RecyclerView rvConfigs, @NonNull NestedScrollView scrollView,
      @NonNull Banner topBanner, @NonNull View topDivider, @NonNull FontTextView tvConfigTitle,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvHomeName,
      @NonNull FontTextView tvIndicator, @NonNull FontTextView tvName, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvRentMoney, @NonNull FontTextView tvRoomFloor,
      @NonNull FontTextView tvRoomFloorTitle, @NonNull FontTextView tvRoomOrientation,
      @NonNull FontTextView tvRoomOrientationTitle, @NonNull FontTextView tvRoomSpace,
      @NonNull FontTextView tvRoomSpaceTitle, @NonNull FontTextView tvRoomType,
      @NonNull FontTextView tvRoomTypeTitle, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.center = center;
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
    this.tvHomeName = tvHomeName;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRentMoney = tvRentMoney;
    this.tvRoomFloor = tvRoomFloor;
    this.tvRoomFloorTitle = tvRoomFloorTitle;
    this.tvRoomOrientation = tvRoomOrientation;
    this.tvRoomOrientationTitle = tvRoomOrientationTitle;
    this.tvRoomSpace = tvRoomSpace;
    this.tvRoomSpaceTitle = tvRoomSpaceTitle;
    this.tvRoomType = tvRoomType;
    this.tvRoomTypeTitle = tvRoomTypeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, so the whole bound tree hangs below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static InfoActivityLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it; with
   * false, parent only serves to supply layout parameters during inflation.
   */
  @NonNull
  public static InfoActivityLeaseHouseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, because LayoutInflater returns the parent rather than the
    // new root when asked to attach, and bind needs the layout's own root; parent is still passed
    // so layout parameters are generated for the root.
    View root = inflater.inflate(R.layout.info_activity_lease_house_detail, parent, false);
    // Attaching by hand after inflation yields the same tree as attaching inside inflate, while
    // keeping hold of the root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths share one lookup and one
    // failure rule.
    return bind(root);
  }

  /**
   * Works on any view tree that contains this layout's ids, not just one built by inflate; for
   * example, a tree missing only tv_title passes every earlier check and then throws naming
   * tv_title.
   */
  @NonNull
  public static InfoActivityLeaseHouseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first of them in this sequence, with btn_call checked before all others.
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

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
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

      id = R.id.tv_home_name;
      FontTextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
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

      id = R.id.tv_rent_money;
      FontTextView tvRentMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRentMoney == null) {
        break missingId;
      }

      id = R.id.tv_room_floor;
      FontTextView tvRoomFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFloor == null) {
        break missingId;
      }

      id = R.id.tv_room_floor_title;
      FontTextView tvRoomFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomFloorTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_orientation;
      FontTextView tvRoomOrientation = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrientation == null) {
        break missingId;
      }

      id = R.id.tv_room_orientation_title;
      FontTextView tvRoomOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOrientationTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_space;
      FontTextView tvRoomSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSpace == null) {
        break missingId;
      }

      id = R.id.tv_room_space_title;
      FontTextView tvRoomSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomSpaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_type;
      FontTextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomType == null) {
        break missingId;
      }

      id = R.id.tv_room_type_title;
      FontTextView tvRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root itself is cast rather than
      // looked up, since findChildViewById searches only the root's children.
      return new InfoActivityLeaseHouseDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          center, clMenu, clToolbar, dividerBottom, dividerTop, flMap, ivAvatar, ivBack, ivCollect,
          ivShare, mapview, rvConfigs, scrollView, topBanner, topDivider, tvConfigTitle,
          tvCreateTime, tvDescription, tvDistance, tvHomeName, tvIndicator, tvName, tvPhone,
          tvRentMoney, tvRoomFloor, tvRoomFloorTitle, tvRoomOrientation, tvRoomOrientationTitle,
          tvRoomSpace, tvRoomSpaceTitle, tvRoomType, tvRoomTypeTitle, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view, for example ending in id/btn_chat, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a mismatch between layout and binding surface at bind time, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
