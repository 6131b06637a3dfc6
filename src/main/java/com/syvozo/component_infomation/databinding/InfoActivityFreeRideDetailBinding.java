/*
 * Wraps the free-ride detail layout (info_activity_free_ride_detail) so its views can be used as
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up twenty-two
 * views by id and stores them in final fields next to the root. Callers can either inflate a new
 * tree or hand an already inflated root straight to bind. bind stops with a NullPointerException
 * that names the first id it cannot find, so a binding it returns has every field filled. The root
 * must be a ConstraintLayout, because bind casts it when building the binding.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoActivityFreeRideDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a ConstraintLayout to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnChat;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * A plain View, because nothing beyond base View behaviour is needed from it; the same goes for
   * divider1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivIm;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The scroll container and tvNote are found by separate ids, so each can be reached on its own
   * whatever their nesting in the layout.
   */
  @NonNull
  public final NestedScrollView svNote;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvEndAddress;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNote;

  @NonNull
  public final FontTextView tvPassengerCount;

  @NonNull
  public final FontTextView tvRole;

  @NonNull
  public final FontTextView tvSetOutTime;

  @NonNull
  public final FontTextView tvStartAddress;

  private InfoActivityFreeRideDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clBottomMenu, @NonNull ConstraintLayout clToolbar,
      @NonNull View divider, @NonNull View divider1, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivIm, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llInfo, @NonNull NestedScrollView svNote,
      @NonNull FontTextView tvBaseInfo, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvEndAddress, @NonNull FontTextView tvName, @NonNull FontTextView tvNote,
      @NonNull FontTextView tvPassengerCount, @NonNull FontTextView tvRole,
      @NonNull FontTextView tvSetOutTime, @NonNull FontTextView tvStartAddress) {
    // Plain assignments with no checks of their own; non-null values are guaranteed by bind, not
    // here.
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clBottomMenu = clBottomMenu;
    this.clToolbar = clToolbar;
    this.divider = divider;
    this.divider1 = divider1;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivIm = ivIm;
    this.ivShare = ivShare;
    this.llInfo = llInfo;
    this.svNote = svNote;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCreateTime = tvCreateTime;
    this.tvEndAddress = tvEndAddress;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPassengerCount = tvPassengerCount;
    this.tvRole = tvRole;
    this.tvSetOutTime = tvSetOutTime;
    this.tvStartAddress = tvStartAddress;
  }

  /**
   * Returns the top of the inflated tree, the one view a caller has to put on screen to show all
   * the others.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityFreeRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached; the caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityFreeRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand below. Inflating with attach set to true would return the parent instead of the
    // new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.info_activity_free_ride_detail, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that was already inflated, as long as its root is a ConstraintLayout and it
   * holds views with all twenty-two ids below.
   */
  @NonNull
  public static InfoActivityFreeRideDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, so the error can name it.
    int id;
    // The labelled block runs the lookups in a fixed order. The first null jumps past the return
    // to the throw, and id still holds that lookup's id. For example, if both tv_note and tv_role
    // are absent, the block stops at tv_note and the message names only that one.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById is generic in its return type, so this assignment is an unchecked cast.
      // A view of another class under btn_call fails here with a ClassCastException rather than a
      // null.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cl_bottom_menu;
      ConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.iv_im;
      AppCompatImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.sv_note;
      NestedScrollView svNote = ViewBindings.findChildViewById(rootView, id);
      if (svNote == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      FontTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      FontTextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      FontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_passenger_count;
      FontTextView tvPassengerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerCount == null) {
        break missingId;
      }

      id = R.id.tv_role;
      FontTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_set_out_time;
      FontTextView tvSetOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetOutTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      FontTextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root of any other class still throws a
      // ClassCastException at this point.
      return new InfoActivityFreeRideDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          clBottomMenu, clToolbar, divider, divider1, ivAvatar, ivBack, ivCollect, ivIm, ivShare,
          llInfo, svNote, tvBaseInfo, tvCreateTime, tvEndAddress, tvName, tvNote, tvPassengerCount,
          tvRole, tvSetOutTime, tvStartAddress);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:id/entry name, such as one ending in id/tv_note, so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
