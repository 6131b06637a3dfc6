/*
 * Wraps one popup layout's views, a menu container, two RecyclerViews and confirm and reset texts,
 * in typed final fields so callers skip their own id lookups. Both inflate overloads end in bind.
 * bind searches the inflated tree for each required child in a fixed order, then either builds the
 * binding or throws naming the first id it did not find.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupCityAreaFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView tvCity;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvReset;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private InfoPopupCityAreaFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView tvCity, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvReset) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.rvFilter = rvFilter;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupCityAreaFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupCityAreaFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a given
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.info_popup_city_area_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupCityAreaFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_city;
      RecyclerView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      FontTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child was found.
      return new InfoPopupCityAreaFilterBinding((ConstraintLayout) rootView, clMenu, rvFilter,
          tvCity, tvConfirm, tvReset);
    }
    // Example: with cl_menu found but rv_filter absent, id still holds R.id.rv_filter, and the
    // message ends with its full name of the form package:id/rv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
