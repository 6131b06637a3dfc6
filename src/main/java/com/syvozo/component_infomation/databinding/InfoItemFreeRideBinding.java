/*
 * Binds the views of the info_item_free_ride layout to typed fields, so callers can reach its
 * container, avatar image, info container and nine text views without repeated lookups. Both
 * inflate overloads inflate the layout and hand the resulting root to bind. bind resolves each
 * child by id in a fixed order and builds an instance only when all twelve are present. The root
 * must be a FrameLayout, and it is cast only when the constructor is called. Instances hold
 * nothing but final view references.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemFreeRideBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind itself, not a view found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath the root, so in this layout it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvEndAddress;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPassengerCount;

  @NonNull
  public final FontTextView tvRole;

  @NonNull
  public final FontTextView tvSetOutTime;

  @NonNull
  public final FontTextView tvStartAddress;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private InfoItemFreeRideBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivAvatar,
      @NonNull LinearLayout llInfo, @NonNull FontTextView tvCall, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvEndAddress,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPassengerCount,
      @NonNull FontTextView tvRole, @NonNull FontTextView tvSetOutTime,
      @NonNull FontTextView tvStartAddress) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.tvCall = tvCall;
    this.tvCollect = tvCollect;
    this.tvCreateTime = tvCreateTime;
    this.tvEndAddress = tvEndAddress;
    this.tvName = tvName;
    this.tvPassengerCount = tvPassengerCount;
    this.tvRole = tvRole;
    this.tvSetOutTime = tvSetOutTime;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is then
    // done by addView.
    View root = inflater.inflate(R.layout.info_item_free_ride, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemFreeRideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Any break skips the return at the end of this labeled block and falls through to the throw,
    // so code after the block runs only when some lookup failed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.cl_container;
      // findChildViewById is generic and its result is typed by this assignment, so a view with
      // this id but another class fails here with ClassCastException.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      // The FrameLayout cast runs only here, after all twelve lookups, so a root of another type
      // gives ClassCastException rather than a missing-id message.
      return new InfoItemFreeRideBinding((FrameLayout) rootView, clContainer, ivAvatar, llInfo,
          tvCall, tvCollect, tvCreateTime, tvEndAddress, tvName, tvPassengerCount, tvRole,
          tvSetOutTime, tvStartAddress);
    }
    // getResourceName gives the package:type/entry form; e.g. if tv_collect is absent, the first
    // four lookups pass, id holds R.id.tv_collect and the message ends with :id/tv_collect after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
