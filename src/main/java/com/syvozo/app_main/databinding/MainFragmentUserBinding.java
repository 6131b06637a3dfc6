/*
 * Binds the user-page layout, whose root is a NestedScrollView, to typed references for 29 of its
 * descendant views, so callers reach them without doing their own lookups. Callers either use one
 * of the two inflate overloads, which both end in bind, or pass an already inflated root straight
 * to bind. bind fetches every required id in a fixed order and calls the private constructor only
 * once all 29 are found. The first absent id aborts the whole bind with a NullPointerException
 * naming that id. Every reference is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.app_main.R;
import com.syvozo.app_main.widget.UserAssetView;

/**
 * Holds one reference per required view plus the root. The constructor is private, so instances
 * come only from bind, and holding a binding means every lookup succeeded.
 */
public final class MainFragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NestedScrollView, so
   * callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSocial;

  @NonNull
  public final RecyclerView rvMoreFunction;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final RecyclerView rvSocialFunction;

  @NonNull
  public final BoundDrawableTextView tvRenew;

  @NonNull
  public final FontTextView tvSvipText;

  @NonNull
  public final FontTextView tvVipDes;

  @NonNull
  public final FontTextView userAddressText;

  @NonNull
  public final BoundDrawableTextView userAssetsText;

  @NonNull
  public final FontTextView userCollectionText;

  @NonNull
  public final FontTextView userCommentText;

  @NonNull
  public final FontTextView userFootprintText;

  @NonNull
  public final RoundImageView userHeadImg;

  @NonNull
  public final FontTextView userIntegralText;

  @NonNull
  public final ConstraintLayout userLayoutAssets;

  @NonNull
  public final ConstraintLayout userLayoutHead;

  @NonNull
  public final ConstraintLayout userLayoutOrder;

  @NonNull
  public final FontTextView userNameText;

  @NonNull
  public final FontTextView userOrderText;

  @NonNull
  public final FontTextView userPhoneText;

  @NonNull
  public final AppCompatImageView userScanIcon;

  @NonNull
  public final FontTextView userSettingText;

  @NonNull
  public final FontTextView userUnloginText;

  /**
   * uvCoupon, uvRedPacket and uvWallet share the UserAssetView type and are looked up last in
   * bind, so a layout missing one of them fails only after all the other lookups have passed.
   */
  @NonNull
  public final UserAssetView uvCoupon;

  @NonNull
  public final UserAssetView uvRedPacket;

  @NonNull
  public final UserAssetView uvWallet;

  /**
   * Takes the root first and then the 29 children in the same order that bind looks them up. The
   * arguments are positional and twelve of them are FontTextView, so reordering this list without
   * changing the call in bind would still compile but would silently bind the wrong views.
   */
  private MainFragmentUserBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clVip, @NonNull View divider, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llSocial, @NonNull RecyclerView rvMoreFunction,
      @NonNull RecyclerView rvMyOrder, @NonNull RecyclerView rvSocialFunction,
      @NonNull BoundDrawableTextView tvRenew, @NonNull FontTextView tvSvipText,
      @NonNull FontTextView tvVipDes, @NonNull FontTextView userAddressText,
      @NonNull BoundDrawableTextView userAssetsText, @NonNull FontTextView userCollectionText,
      @NonNull FontTextView userCommentText, @NonNull FontTextView userFootprintText,
      @NonNull RoundImageView userHeadImg, @NonNull FontTextView userIntegralText,
      @NonNull ConstraintLayout userLayoutAssets, @NonNull ConstraintLayout userLayoutHead,
      @NonNull ConstraintLayout userLayoutOrder, @NonNull FontTextView userNameText,
      @NonNull FontTextView userOrderText, @NonNull FontTextView userPhoneText,
      @NonNull AppCompatImageView userScanIcon, @NonNull FontTextView userSettingText,
      @NonNull FontTextView userUnloginText, @NonNull UserAssetView uvCoupon,
      @NonNull UserAssetView uvRedPacket, @NonNull UserAssetView uvWallet) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.divider = divider;
    this.llMenu = llMenu;
    this.llSocial = llSocial;
    this.rvMoreFunction = rvMoreFunction;
    this.rvMyOrder = rvMyOrder;
    this.rvSocialFunction = rvSocialFunction;
    this.tvRenew = tvRenew;
    this.tvSvipText = tvSvipText;
    this.tvVipDes = tvVipDes;
    this.userAddressText = userAddressText;
    this.userAssetsText = userAssetsText;
    this.userCollectionText = userCollectionText;
    this.userCommentText = userCommentText;
    this.userFootprintText = userFootprintText;
    this.userHeadImg = userHeadImg;
    this.userIntegralText = userIntegralText;
    this.userLayoutAssets = userLayoutAssets;
    this.userLayoutHead = userLayoutHead;
    this.userLayoutOrder = userLayoutOrder;
    this.userNameText = userNameText;
    this.userOrderText = userOrderText;
    this.userPhoneText = userPhoneText;
    this.userScanIcon = userScanIcon;
    this.userSettingText = userSettingText;
    this.userUnloginText = userUnloginText;
    this.uvCoupon = uvCoupon;
    this.uvRedPacket = uvRedPacket;
    this.uvWallet = uvWallet;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive layout parameters for the root from it. It always
    // passes false for attaching, so that inflate returns the layout's own root rather than
    // parent, and bind receives the NestedScrollView it expects.
    View root = inflater.inflate(R.layout.main_fragment_user, parent, false);
    // Attaching is done by hand after inflation, so the view added to parent is the same root the
    // returned binding holds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentUserBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup when
    // control breaks out.
    int id;
    // Each lookup below assigns id first and then breaks out on null. The block ends normally only
    // through its return, so reaching the code after it always means a required view was absent.
    missingId: {
      id = R.id.cl_vip;
      // ViewBindings.findChildViewById searches rootView's children by id and returns null rather
      // than throwing when nothing matches, which lets each check choose between continuing and
      // breaking out.
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = ViewBindings.findChildViewById(rootView, id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.rv_more_function;
      RecyclerView rvMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreFunction == null) {
        break missingId;
      }

      id = R.id.rv_my_order;
      RecyclerView rvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.rv_social_function;
      RecyclerView rvSocialFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvSocialFunction == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      BoundDrawableTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_svip_text;
      FontTextView tvSvipText = ViewBindings.findChildViewById(rootView, id);
      if (tvSvipText == null) {
        break missingId;
      }

      id = R.id.tv_vip_des;
      FontTextView tvVipDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDes == null) {
        break missingId;
      }

      id = R.id.user_address_text;
      FontTextView userAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userAddressText == null) {
        break missingId;
      }

      id = R.id.user_assets_text;
      BoundDrawableTextView userAssetsText = ViewBindings.findChildViewById(rootView, id);
      if (userAssetsText == null) {
        break missingId;
      }

      id = R.id.user_collection_text;
      FontTextView userCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (userCollectionText == null) {
        break missingId;
      }

      id = R.id.user_comment_text;
      FontTextView userCommentText = ViewBindings.findChildViewById(rootView, id);
      if (userCommentText == null) {
        break missingId;
      }

      id = R.id.user_footprint_text;
      FontTextView userFootprintText = ViewBindings.findChildViewById(rootView, id);
      if (userFootprintText == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      RoundImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_integral_text;
      FontTextView userIntegralText = ViewBindings.findChildViewById(rootView, id);
      if (userIntegralText == null) {
        break missingId;
      }

      id = R.id.user_layout_assets;
      ConstraintLayout userLayoutAssets = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutAssets == null) {
        break missingId;
      }

      id = R.id.user_layout_head;
      ConstraintLayout userLayoutHead = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutHead == null) {
        break missingId;
      }

      id = R.id.user_layout_order;
      ConstraintLayout userLayoutOrder = ViewBindings.findChildViewById(rootView, id);
      if (userLayoutOrder == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      FontTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.user_order_text;
      FontTextView userOrderText = ViewBindings.findChildViewById(rootView, id);
      if (userOrderText == null) {
        break missingId;
      }

      id = R.id.user_phone_text;
      FontTextView userPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneText == null) {
        break missingId;
      }

      id = R.id.user_scan_icon;
      AppCompatImageView userScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (userScanIcon == null) {
        break missingId;
      }

      id = R.id.user_setting_text;
      FontTextView userSettingText = ViewBindings.findChildViewById(rootView, id);
      if (userSettingText == null) {
        break missingId;
      }

      id = R.id.user_unlogin_text;
      FontTextView userUnloginText = ViewBindings.findChildViewById(rootView, id);
      if (userUnloginText == null) {
        break missingId;
      }

      id = R.id.uv_coupon;
      UserAssetView uvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (uvCoupon == null) {
        break missingId;
      }

      id = R.id.uv_red_packet;
      UserAssetView uvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (uvRedPacket == null) {
        break missingId;
      }

      id = R.id.uv_wallet;
      UserAssetView uvWallet = ViewBindings.findChildViewById(rootView, id);
      if (uvWallet == null) {
        break missingId;
      }

      // The root is cast only here, after all 29 lookups. A root of the wrong type therefore
      // raises ClassCastException instead of the missing-view error, and only when every child id
      // was found.
      return new MainFragmentUserBinding((NestedScrollView) rootView, clVip, divider, llMenu,
          llSocial, rvMoreFunction, rvMyOrder, rvSocialFunction, tvRenew, tvSvipText, tvVipDes,
          userAddressText, userAssetsText, userCollectionText, userCommentText, userFootprintText,
          userHeadImg, userIntegralText, userLayoutAssets, userLayoutHead, userLayoutOrder,
          userNameText, userOrderText, userPhoneText, userScanIcon, userSettingText,
          userUnloginText, uvCoupon, uvRedPacket, uvWallet);
    }
    // Turns the failing int id back into its resource name for the message. For example, if every
    // lookup through user_setting_text succeeds and user_unlogin_text is absent, id holds
    // R.id.user_unlogin_text and the message ends with that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
