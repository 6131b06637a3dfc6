/*
 * Binds a header item holding a bike icon text and an address title. The root ConstraintLayout is
 * also exposed as floatHeader, so both fields and getRoot return the same view. bind checks the
 * two children in order and throws if either is missing; inflate simply feeds its result into
 * bind.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartAddressTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout floatHeader;

  @NonNull
  public final FontTextView ivIconBike;

  @NonNull
  public final FontTextView tvAddressTitle;

  private TakeoutItemUnifiedCartAddressTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout floatHeader, @NonNull FontTextView ivIconBike,
      @NonNull FontTextView tvAddressTitle) {
    this.rootView = rootView;
    this.floatHeader = floatHeader;
    this.ivIconBike = ivIconBike;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartAddressTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUnifiedCartAddressTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_address_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartAddressTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root carries this field's id, so it is cast directly; a non-ConstraintLayout root
      // throws ClassCastException.
      ConstraintLayout floatHeader = (ConstraintLayout) rootView;

      id = R.id.iv_icon_bike;
      FontTextView ivIconBike = ViewBindings.findChildViewById(rootView, id);
      if (ivIconBike == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartAddressTitleBinding((ConstraintLayout) rootView, floatHeader,
          ivIconBike, tvAddressTitle);
    }
    // Builds the message from the id of the first child that could not be found, for example
    // tv_address_title when only the icon is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
