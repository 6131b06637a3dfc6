/*
 * Binds the main_item_location_city_name layout, which exposes a single text view. Inflating
 * builds the tree and defers to bind, which resolves location_item_city_name and builds the object
 * only if it exists. Otherwise binding throws a NullPointerException naming that id.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemLocationCityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView locationItemCityName;

  private MainItemLocationCityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView locationItemCityName) {
    this.rootView = rootView;
    this.locationItemCityName = locationItemCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemLocationCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemLocationCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the call returns the item root itself; attaching, if asked for, happens
    // below.
    View root = inflater.inflate(R.layout.main_item_location_city_name, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemLocationCityNameBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.location_item_city_name;
      FontTextView locationItemCityName = ViewBindings.findChildViewById(rootView, id);
      if (locationItemCityName == null) {
        break missingId;
      }

      return new MainItemLocationCityNameBinding((ConstraintLayout) rootView,
          locationItemCityName);
    }
    // With only one lookup, the message can only ever name location_item_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
