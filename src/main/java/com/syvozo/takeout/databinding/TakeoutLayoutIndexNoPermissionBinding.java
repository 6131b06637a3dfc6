/*
 * Binds the takeout_layout_index_no_permission layout to typed fields: a LinearLayout root, also
 * exposed as container, plus three FontTextView children and two AppCompatImageView children. bind
 * resolves btn_setting, iv_back_permission, state_error_hint, state_error_img and
 * tv_location_permission in that order and constructs the instance only when all five exist, so
 * every public field is non-null on success.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutIndexNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnSetting;

  /**
   * Same object as rootView, taken from the root since findChildViewById looks only at
   * descendants.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView ivBackPermission;

  @NonNull
  public final FontTextView stateErrorHint;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  @NonNull
  public final FontTextView tvLocationPermission;

  private TakeoutLayoutIndexNoPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnSetting, @NonNull LinearLayout container,
      @NonNull AppCompatImageView ivBackPermission, @NonNull FontTextView stateErrorHint,
      @NonNull AppCompatImageView stateErrorImg, @NonNull FontTextView tvLocationPermission) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.container = container;
    this.ivBackPermission = ivBackPermission;
    this.stateErrorHint = stateErrorHint;
    this.stateErrorImg = stateErrorImg;
    this.tvLocationPermission = tvLocationPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutIndexNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutIndexNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's LinearLayout root, not the parent, so
    // bind sees the expected type.
    View root = inflater.inflate(R.layout.takeout_layout_index_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutIndexNoPermissionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_setting;
      FontTextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // This cast runs after the btn_setting check: a missing btn_setting is reported first, and
      // only then would a root that is not a LinearLayout throw ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_back_permission;
      AppCompatImageView ivBackPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPermission == null) {
        break missingId;
      }

      id = R.id.state_error_hint;
      FontTextView stateErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorHint == null) {
        break missingId;
      }

      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      // Last required child; example: if only tv_location_permission is absent, four lookups
      // succeed, id is R.id.tv_location_permission at the break, and the exception names it.
      id = R.id.tv_location_permission;
      FontTextView tvLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermission == null) {
        break missingId;
      }

      return new TakeoutLayoutIndexNoPermissionBinding((LinearLayout) rootView, btnSetting,
          container, ivBackPermission, stateErrorHint, stateErrorImg, tvLocationPermission);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the log
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
