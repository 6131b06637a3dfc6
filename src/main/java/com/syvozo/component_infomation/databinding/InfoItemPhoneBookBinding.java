/*
 * Holds typed references to the views of the info_item_phone_book layout: a call button, a cover
 * image, an address view and two text views. inflate builds the layout, attaches it only when
 * asked, and hands the root to bind. bind checks each child ID in order and throws on the first
 * missing one. The container field is the root view itself, not a looked-up child, so clContainer
 * and getRoot return the same object.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemPhoneBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  /**
   * Holds the same object as rootView, as set in bind; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final BoundDrawableTextView tvAddress;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  /**
   * Private, so instances come only from bind, after each looked-up view has passed a null check.
   */
  private InfoItemPhoneBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull RoundImageView ivCover, @NonNull BoundDrawableTextView tvAddress,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPhone) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivCover = ivCover;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the layout's root element are not applied to the
    // returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout parameters, so attaching happens solely through
    // the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.info_item_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemPhoneBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.btn_call;
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the container is taken by casting the
      // root, with no lookup and no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining views are checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // rather than breaking out.
      BoundDrawableTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      // The root is passed twice, once as the root and once as clContainer.
      return new InfoItemPhoneBookBinding((ConstraintLayout) rootView, btnCall, clContainer,
          divider, ivCover, tvAddress, tvName, tvPhone);
    }
    // Example: if tv_name is missing after btn_call, divider, iv_cover and tv_address were found,
    // id is R.id.tv_name and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
