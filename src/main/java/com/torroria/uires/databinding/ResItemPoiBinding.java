/*
 * Holds typed references to the views of the res_item_poi layout: a ConstraintLayout root, reused
 * as the container, with a check-status image and two FontTextViews for address and name. The
 * inflate overloads build the tree and delegate to bind. bind casts the root first and then checks
 * the children by ID in a fixed order. The first child it cannot find stops the binding with a
 * NullPointerException naming that resource.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCheckStatus;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvLocationName;

  private ResItemPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCheckStatus,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvLocationName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCheckStatus = ivCheckStatus;
    this.tvAddress = tvAddress;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params. Actual attachment is optional
    // and handled below.
    View root = inflater.inflate(R.layout.res_item_poi, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemPoiBinding bind(@NonNull View rootView) {
    // Casting the root before any lookup means a wrong root type throws ClassCastException before
    // any missing child is reported. clContainer and rootView then share one object.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // id is updated before every lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_check_status;
      AppCompatImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      // Checked only after iv_check_status is found. For example, if both were missing, only
      // iv_check_status would be reported.
      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Last check; reaching the constructor below means all three children exist.
      id = R.id.tv_location_name;
      FontTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail, because the same cast already succeeded at
      // the start of bind.
      return new ResItemPoiBinding((ConstraintLayout) rootView, clContainer, ivCheckStatus,
          tvAddress, tvLocationName);
    }
    // Turns the failing ID into its resource name, such as the tv_address entry when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
