/*
 * Inflates or wraps the free-ride time picker popup and exposes cancel and confirm texts plus day,
 * hour and minute wheel pickers as public final fields. bind finds these five children by id in
 * order and throws, naming the first one it cannot find. The root is cast once and stored both as
 * rootView and as clContainer, so they are the same object.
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

import com.contrarywind.view.WheelView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupPickFreeRideTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view bind also passes as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  /**
   * Private; bind calls it only after all five lookups succeeded.
   */
  private InfoPopupPickFreeRideTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvConfirm, @NonNull WheelView wheelDay, @NonNull WheelView wheelHour,
      @NonNull WheelView wheelMinute) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupPickFreeRideTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is told not to attach so the
   * result is this layout's root.
   */
  @NonNull
  public static InfoPopupPickFreeRideTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_popup_pick_free_ride_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupPickFreeRideTimeBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout; otherwise this cast throws before any lookup.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Lookups run cancel, confirm, then day, hour and minute wheels; with tv_confirm and
      // wheel_minute both absent, only tv_confirm is reported.
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        id = R.id.tv_confirm;
        break missingId;
      }

      WheelView wheelDay = ViewBindings.findChildViewById(rootView, R.id.wheel_day);
      if (wheelDay == null) {
        id = R.id.wheel_day;
        break missingId;
      }

      WheelView wheelHour = ViewBindings.findChildViewById(rootView, R.id.wheel_hour);
      if (wheelHour == null) {
        id = R.id.wheel_hour;
        break missingId;
      }

      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, R.id.wheel_minute);
      if (wheelMinute == null) {
        id = R.id.wheel_minute;
        break missingId;
      }

      return new InfoPopupPickFreeRideTimeBinding((ConstraintLayout) rootView, clContainer, tvCancel,
          tvConfirm, wheelDay, wheelHour, wheelMinute);
    }
    // Only a break reaches here, so id names the first missing view; it is turned into a resource
    // name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
