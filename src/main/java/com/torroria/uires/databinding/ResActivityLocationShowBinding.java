/*
 * Binds the location-display layout by inflating it and finding an address container, locate and
 * navigate icons, a map view and two address texts under the root, which it keeps in final fields.
 * Every instance is built by bind, reached through either inflate overload or called on an
 * existing root. bind throws on the first missing view, so each field of a returned binding is
 * non-null.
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

import com.baidu.mapapi.map.MapView;
import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResActivityLocationShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final AppCompatImageView fbLocate;

  @NonNull
  public final AppCompatImageView ivGoNavigate;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final FontTextView tvAddressDes;

  @NonNull
  public final FontTextView tvAddressName;

  /**
   * Private; bind calls it only after all six lookups return views.
   */
  private ResActivityLocationShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull AppCompatImageView fbLocate,
      @NonNull AppCompatImageView ivGoNavigate, @NonNull MapView mapview,
      @NonNull FontTextView tvAddressDes, @NonNull FontTextView tvAddressName) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.fbLocate = fbLocate;
    this.ivGoNavigate = ivGoNavigate;
    this.mapview = mapview;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done below. That step
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.res_activity_location_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityLocationShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in field order, and on the first null the break leaves id set to that view's
    // id. For example, it is R.id.mapview when the address, locate and navigate views exist but
    // the map does not.
    missingId: {
      id = R.id.cl_address;
      // A view of another type under cl_address fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.fb_locate;
      AppCompatImageView fbLocate = ViewBindings.findChildViewById(rootView, id);
      if (fbLocate == null) {
        break missingId;
      }

      id = R.id.iv_go_navigate;
      AppCompatImageView ivGoNavigate = ViewBindings.findChildViewById(rootView, id);
      if (ivGoNavigate == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      FontTextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      FontTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ResActivityLocationShowBinding((ConstraintLayout) rootView, clAddress, fbLocate,
          ivGoNavigate, mapview, tvAddressDes, tvAddressName);
    }
    // Reached only by a break, so id is the lookup that failed, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
