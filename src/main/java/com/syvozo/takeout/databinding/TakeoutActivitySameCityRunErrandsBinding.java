/*
 * Binds the takeout_activity_same_city_run_errands layout, which has one required child, a
 * FontTextView, under a ConstraintLayout root, through the same inflate and bind path as the other
 * bindings.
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

public final class TakeoutActivitySameCityRunErrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child field; it is non-null whenever an instance exists.
   */
  @NonNull
  public final FontTextView btnOpenWechat;

  private TakeoutActivitySameCityRunErrandsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnOpenWechat) {
    this.rootView = rootView;
    this.btnOpenWechat = btnOpenWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivitySameCityRunErrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivitySameCityRunErrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.takeout_activity_same_city_run_errands, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivitySameCityRunErrandsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // With one lookup, the block either returns the binding or breaks on the btn_open_wechat id.
    missingId: {
      id = R.id.btn_open_wechat;
      FontTextView btnOpenWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenWechat == null) {
        break missingId;
      }

      return new TakeoutActivitySameCityRunErrandsBinding((ConstraintLayout) rootView,
          btnOpenWechat);
    }
    // getResourceName throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
