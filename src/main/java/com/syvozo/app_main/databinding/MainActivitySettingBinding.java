/*
 * Binds the main_activity_setting layout, whose root is a NestedScrollView, to twelve typed
 * fields. The inflate overloads create the views, bind finds each required child by ID and only
 * then calls the private constructor, and callers use the fields and getRoot afterwards. As in the
 * other bindings here, all views are resolved before the object exists, and the first absent ID
 * ends bind with an exception naming it.
 */
package com.syvozo.app_main.databinding;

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

import com.allen.library.SuperTextView;
import com.torroria.uires.widget.SwitchButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.app_main.R;

public final class MainActivitySettingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView to match the cast in bind; a layout whose root is any other view
   * type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnExit;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final ConstraintLayout menuPush;

  @NonNull
  public final ConstraintLayout menuUserInfo;

  @NonNull
  public final SwitchButton pushToggle;

  @NonNull
  public final SuperTextView stvAbout;

  @NonNull
  public final SuperTextView stvAccount;

  @NonNull
  public final SuperTextView stvClearCache;

  @NonNull
  public final SuperTextView stvPrivacySetting;

  @NonNull
  public final SuperTextView stvRecommend;

  @NonNull
  public final SuperTextView stvUpgrade;

  /**
   * Only bind calls this, and only once all twelve lookups returned views, so no field is ever
   * null.
   */
  private MainActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnExit, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivOpen, @NonNull ConstraintLayout menuPush,
      @NonNull ConstraintLayout menuUserInfo, @NonNull SwitchButton pushToggle,
      @NonNull SuperTextView stvAbout, @NonNull SuperTextView stvAccount,
      @NonNull SuperTextView stvClearCache, @NonNull SuperTextView stvPrivacySetting,
      @NonNull SuperTextView stvRecommend, @NonNull SuperTextView stvUpgrade) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivAvatar = ivAvatar;
    this.ivOpen = ivOpen;
    this.menuPush = menuPush;
    this.menuUserInfo = menuUserInfo;
    this.pushToggle = pushToggle;
    this.stvAbout = stvAbout;
    this.stvAccount = stvAccount;
    this.stvClearCache = stvClearCache;
    this.stvPrivacySetting = stvPrivacySetting;
    this.stvRecommend = stvRecommend;
    this.stvUpgrade = stvUpgrade;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller is then responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the NestedScrollView root, which bind
    // requires. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.main_activity_setting, parent, false);
    if (attachToParent) {
      // Attaches by hand; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on any null lookup skips the return and leaves id set to the ID
    // that was not found, for the message built below.
    missingId: {
      id = R.id.btn_exit;
      // Lookups run in order from btn_exit to stv_upgrade, and the first null stops the chain, so
      // any later absent views are not reported in the same exception.
      FontTextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_open;
      AppCompatImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.menu_push;
      ConstraintLayout menuPush = ViewBindings.findChildViewById(rootView, id);
      if (menuPush == null) {
        break missingId;
      }

      id = R.id.menu_user_info;
      ConstraintLayout menuUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuUserInfo == null) {
        break missingId;
      }

      id = R.id.push_toggle;
      SwitchButton pushToggle = ViewBindings.findChildViewById(rootView, id);
      if (pushToggle == null) {
        break missingId;
      }

      id = R.id.stv_about;
      SuperTextView stvAbout = ViewBindings.findChildViewById(rootView, id);
      if (stvAbout == null) {
        break missingId;
      }

      id = R.id.stv_account;
      SuperTextView stvAccount = ViewBindings.findChildViewById(rootView, id);
      if (stvAccount == null) {
        break missingId;
      }

      id = R.id.stv_clear_cache;
      SuperTextView stvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (stvClearCache == null) {
        break missingId;
      }

      id = R.id.stv_privacy_setting;
      SuperTextView stvPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (stvPrivacySetting == null) {
        break missingId;
      }

      id = R.id.stv_recommend;
      SuperTextView stvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (stvRecommend == null) {
        break missingId;
      }

      id = R.id.stv_upgrade;
      SuperTextView stvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (stvUpgrade == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and happens after all children were found.
      return new MainActivitySettingBinding((NestedScrollView) rootView, btnExit, ivAvatar, ivOpen,
          menuPush, menuUserInfo, pushToggle, stvAbout, stvAccount, stvClearCache,
          stvPrivacySetting, stvRecommend, stvUpgrade);
    }
    // Builds the message from the failing ID's resource name, for example one ending in btn_exit
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
