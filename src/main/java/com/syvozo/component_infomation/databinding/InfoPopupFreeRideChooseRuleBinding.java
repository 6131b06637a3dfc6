/*
 * Binds a popup layout whose root is a ConstraintLayout holding two image views and a title text
 * to typed fields. The root doubles as the container field. bind looks up only the three children,
 * in a fixed order, and the inflate overloads create the layout and pass its root to bind. A
 * missing child stops the lookups and raises an error naming that child's id.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupFreeRideChooseRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView clDriver;

  @NonNull
  public final AppCompatImageView clPassenger;

  @NonNull
  public final FontTextView tvTitle;

  private InfoPopupFreeRideChooseRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView clDriver,
      @NonNull AppCompatImageView clPassenger, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clDriver = clDriver;
    this.clPassenger = clPassenger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupFreeRideChooseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupFreeRideChooseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params, but attaching waits for the check below, so
    // the root and not the parent is what gets bound.
    View root = inflater.inflate(R.layout.info_popup_free_ride_choose_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupFreeRideChooseRuleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup; clContainer and getRoot() then refer to the same object.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_driver;
      AppCompatImageView clDriver = ViewBindings.findChildViewById(rootView, id);
      if (clDriver == null) {
        break missingId;
      }

      id = R.id.cl_passenger;
      AppCompatImageView clPassenger = ViewBindings.findChildViewById(rootView, id);
      if (clPassenger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfoPopupFreeRideChooseRuleBinding((ConstraintLayout) rootView, clContainer,
          clDriver, clPassenger, tvTitle);
    }
    // If cl_driver is found and cl_passenger is not, id holds R.id.cl_passenger here and tv_title
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
