/*
 * Wraps the info_item_filter_city layout, with a ConstraintLayout root and one required
 * FontRadioButton, tvCity. Both inflate overloads inflate the layout and call bind, which resolves
 * tvCity by id. Any instance that exists therefore holds a non-null tvCity, because a missing view
 * stops construction.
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

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.syvozo.component_infomation.R;

public final class InfoItemFilterCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontRadioButton tvCity;

  private InfoItemFilterCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRadioButton tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without the inflater attaching the view. When
    // attachToParent is true, the view is added explicitly below and parent must not be null.
    View root = inflater.inflate(R.layout.info_item_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemFilterCityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_city;
      // The search stays under the given root, so a tv_city elsewhere in the hierarchy does not
      // count.
      FontRadioButton tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new InfoItemFilterCityBinding((ConstraintLayout) rootView, tvCity);
    }
    // With a single lookup, id here is always R.id.tv_city, and getResourceName turns it into the
    // package:id/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
