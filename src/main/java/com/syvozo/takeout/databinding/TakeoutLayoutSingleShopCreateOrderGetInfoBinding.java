/*
 * Holds the views of one order-creation layout: a root ConstraintLayout, two image views, five
 * FontTextViews and one FontEditText. Either inflate overload inflates the layout and hands the
 * root to bind, which also accepts a view inflated elsewhere. bind takes the root itself as
 * clGetInfo, then finds the eight children by id in declaration order. It stops at the first
 * absent child with a NullPointerException that names it. The private constructor stores every
 * reference once, so each field of a returned holder is set.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutSingleShopCreateOrderGetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into it rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clGetInfo;

  @NonNull
  public final AppCompatImageView ivAddressBackground;

  @NonNull
  public final AppCompatImageView ivArch;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final FontTextView tvGetTimeTitle;

  @NonNull
  public final FontTextView tvPhoneTitle;

  @NonNull
  public final FontTextView tvPickTime;

  /**
   * Typed as FontEditText, unlike the text fields above; if the layout gives tv_picker_phone
   * another view type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontEditText tvPickerPhone;

  private TakeoutLayoutSingleShopCreateOrderGetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGetInfo, @NonNull AppCompatImageView ivAddressBackground,
      @NonNull AppCompatImageView ivArch, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvGetTimeTitle,
      @NonNull FontTextView tvPhoneTitle, @NonNull FontTextView tvPickTime,
      @NonNull FontEditText tvPickerPhone) {
    this.rootView = rootView;
    this.clGetInfo = clGetInfo;
    this.ivAddressBackground = ivAddressBackground;
    this.ivArch = ivArch;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGetTimeTitle = tvGetTimeTitle;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPickTime = tvPickTime;
    this.tvPickerPhone = tvPickerPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderGetInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderGetInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attach yields correct layout params yet returns the
    // layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.takeout_layout_single_shop_create_order_get_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutSingleShopCreateOrderGetInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked. id is still unassigned here, which is fine
      // because a cast never breaks to the error path.
      ConstraintLayout clGetInfo = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break carries the failing id out. If tv_pick_time is
      // absent, the first six lookups pass and the message names R.id.tv_pick_time.
      id = R.id.iv_address_background;
      AppCompatImageView ivAddressBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressBackground == null) {
        break missingId;
      }

      id = R.id.iv_arch;
      AppCompatImageView ivArch = ViewBindings.findChildViewById(rootView, id);
      if (ivArch == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_get_time_title;
      FontTextView tvGetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      FontTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      FontTextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_picker_phone;
      FontEditText tvPickerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPickerPhone == null) {
        break missingId;
      }

      // Only reached with all eight children found; the root is passed twice, once as rootView and
      // once as clGetInfo.
      return new TakeoutLayoutSingleShopCreateOrderGetInfoBinding((ConstraintLayout) rootView,
          clGetInfo, ivAddressBackground, ivArch, tvAddress, tvDistance, tvGetTimeTitle,
          tvPhoneTitle, tvPickTime, tvPickerPhone);
    }
    // Turns the id kept at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
