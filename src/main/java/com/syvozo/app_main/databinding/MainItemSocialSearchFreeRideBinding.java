/*
 * Binds a free-ride search result item layout with a ConstraintLayout root to typed references for
 * an avatar, a LinearLayout and ten text views. Both inflate overloads inflate the layout and
 * optionally attach it, then hand the root to bind. bind resolves the twelve children in a fixed
 * order. It builds the binding only if all are present and otherwise throws for the first missing
 * one. The root type is checked last, at construction.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemSocialSearchFreeRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvartar;

  /**
   * findChildViewById searches the whole subtree under the root, not only its direct children.
   * Views nested inside this LinearLayout are still found by their own ids.
   */
  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final FontTextView tvCarOwnerName;

  @NonNull
  public final FontTextView tvCollectSchedule;

  @NonNull
  public final FontTextView tvEndPlace;

  @NonNull
  public final FontTextView tvIsCarOwner;

  @NonNull
  public final FontTextView tvSetoutTime;

  @NonNull
  public final FontTextView tvStartPlace;

  @NonNull
  public final FontTextView tvTakeNum;

  @NonNull
  public final FontTextView tvTakeNumTitle;

  @NonNull
  public final FontTextView tvTime;

  /**
   * Private, so bind is the only way to create an instance. Every field is therefore set from a
   * lookup that was already checked for null.
   */
  private MainItemSocialSearchFreeRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvartar, @NonNull LinearLayout llBasicInfo,
      @NonNull FontTextView tvCall, @NonNull FontTextView tvCarOwnerName,
      @NonNull FontTextView tvCollectSchedule, @NonNull FontTextView tvEndPlace,
      @NonNull FontTextView tvIsCarOwner, @NonNull FontTextView tvSetoutTime,
      @NonNull FontTextView tvStartPlace, @NonNull FontTextView tvTakeNum,
      @NonNull FontTextView tvTakeNumTitle, @NonNull FontTextView tvTime) {
    this.rootView = rootView;
    this.ivAvartar = ivAvartar;
    this.llBasicInfo = llBasicInfo;
    this.tvCall = tvCall;
    this.tvCarOwnerName = tvCarOwnerName;
    this.tvCollectSchedule = tvCollectSchedule;
    this.tvEndPlace = tvEndPlace;
    this.tvIsCarOwner = tvIsCarOwner;
    this.tvSetoutTime = tvSetoutTime;
    this.tvStartPlace = tvStartPlace;
    this.tvTakeNum = tvTakeNum;
    this.tvTakeNumTitle = tvTakeNumTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSocialSearchFreeRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The view gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSocialSearchFreeRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attach stays false, so the view is not added
    // yet. The branch below adds it only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_item_social_search_free_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSocialSearchFreeRideBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share this block, and any null result breaks to the error path after it.
    // id is assigned before each lookup, so it names the first missing view. For example, if
    // tv_end_place is absent, the checks stop there and the later ids are never examined.
    missingId: {
      id = R.id.iv_avartar;
      CircleImageView ivAvartar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvartar == null) {
        break missingId;
      }

      id = R.id.ll_basic_info;
      LinearLayout llBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBasicInfo == null) {
        break missingId;
      }

      id = R.id.tv_call;
      FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_car_owner_name;
      FontTextView tvCarOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_collect_schedule;
      FontTextView tvCollectSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSchedule == null) {
        break missingId;
      }

      id = R.id.tv_end_place;
      FontTextView tvEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPlace == null) {
        break missingId;
      }

      id = R.id.tv_is_car_owner;
      FontTextView tvIsCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCarOwner == null) {
        break missingId;
      }

      id = R.id.tv_setout_time;
      FontTextView tvSetoutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetoutTime == null) {
        break missingId;
      }

      id = R.id.tv_start_place;
      FontTextView tvStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlace == null) {
        break missingId;
      }

      id = R.id.tv_take_num;
      FontTextView tvTakeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNum == null) {
        break missingId;
      }

      id = R.id.tv_take_num_title;
      FontTextView tvTakeNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeNumTitle == null) {
        break missingId;
      }

      // This is the last required child. Passing this check means all twelve lookups succeeded.
      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after the child checks have passed.
      return new MainItemSocialSearchFreeRideBinding((ConstraintLayout) rootView, ivAvartar,
          llBasicInfo, tvCall, tvCarOwnerName, tvCollectSchedule, tvEndPlace, tvIsCarOwner,
          tvSetoutTime, tvStartPlace, tvTakeNum, tvTakeNumTitle, tvTime);
    }
    // getResourceName turns the stored id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
