/*
 * Binds the idle-market detail layout to typed fields. Each inflate call builds the view tree and
 * passes its root to bind. bind looks up all twenty-three child views by ID, and only when every
 * one is found does it call the private constructor. The fields are final, so they never change
 * after construction. The root must be a ConstraintLayout, since bind casts it to one. If any
 * lookup fails, bind stops at that ID and throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoActivityIdleMarketDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the public fields, it is not found by ID
   * but is the very view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnChat;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNewPercent;

  @NonNull
  public final FontTextView tvNewPercentTitle;

  @NonNull
  public final FontTextView tvOriginPrice;

  @NonNull
  public final FontTextView tvOriginPriceTitle;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvTitle;

  private InfoActivityIdleMarketDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clToolbar, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull NestedScrollView scrollView,
      @NonNull Banner topBanner, @NonNull View topDivider, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvIndicator,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNewPercent,
      @NonNull FontTextView tvNewPercentTitle, @NonNull FontTextView tvOriginPrice,
      @NonNull FontTextView tvOriginPriceTitle, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topDivider = topDivider;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvIndicator = tvIndicator;
    this.tvName = tvName;
    this.tvNewPercent = tvNewPercent;
    this.tvNewPercentTitle = tvNewPercentTitle;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginPriceTitle = tvOriginPriceTitle;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout, so callers can
    // attach or display the whole layout without a cast.
    return rootView;
  }

  @NonNull
  public static InfoActivityIdleMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params come from it, but always with attach set to false.
    // With true, LayoutInflater would return the parent instead of the root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.info_activity_idle_market_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static InfoActivityIdleMarketDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID whose view was
    // not found.
    int id;
    // Each failed lookup leaves the block with one break and falls through to the error code
    // below. Reaching the end of the block means every lookup succeeded and the method has already
    // returned.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one missing ID is
      // reported even if several are absent. For example, with btn_call present and btn_chat
      // absent, the block is left with id equal to R.id.btn_chat, and cl_menu and everything after
      // it are never looked up.
      id = R.id.btn_call;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // assigned to the declared type without a check here, so a view of another class under this
      // ID fails with a ClassCastException.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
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

      id = R.id.tv_new_percent;
      FontTextView tvNewPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPercent == null) {
        break missingId;
      }

      id = R.id.tv_new_percent_title;
      FontTextView tvNewPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPercentTitle == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      FontTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price_title;
      FontTextView tvOriginPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPriceTitle == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new InfoActivityIdleMarketDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          clMenu, clToolbar, ivAvatar, ivBack, ivCollect, ivShare, scrollView, topBanner,
          topDivider, tvCreateTime, tvDescription, tvIndicator, tvName, tvNewPercent,
          tvNewPercentTitle, tvOriginPrice, tvOriginPriceTitle, tvPhone, tvPrice, tvPriceTitle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view rather than a number. The local variable reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind and
    // inflate get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
