/*
 * Binds the info_layout_idle_car_price_header layout, which exposes no child views. inflate builds
 * the tree, and bind only wraps the root ConstraintLayout, which getRoot returns.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.component_infomation.R;

public final class InfoLayoutIdleCarPriceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InfoLayoutIdleCarPriceHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLayoutIdleCarPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLayoutIdleCarPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_layout_idle_car_price_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLayoutIdleCarPriceHeaderBinding bind(@NonNull View rootView) {
    // An explicit check stands in for child lookups here, turning a null rootView into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are looked up, so any non-null ConstraintLayout is accepted, while any other view
    // type throws ClassCastException.
    return new InfoLayoutIdleCarPriceHeaderBinding((ConstraintLayout) rootView);
  }
}
