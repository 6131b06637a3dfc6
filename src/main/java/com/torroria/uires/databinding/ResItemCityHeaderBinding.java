/*
 * Holds typed references to the views of the res_item_city_header layout, so callers can reach
 * them without repeated lookups. Both inflate overloads lead into bind, which finds the one
 * required child by ID and builds the holder. The root view also serves as clContainer, so the
 * layout's top view must be a ConstraintLayout.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemCityHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvTitle;

  private ResItemCityHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemCityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params, and the add is left to the explicit step below.
    View root = inflater.inflate(R.layout.res_item_city_header, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemCityHeaderBinding bind(@NonNull View rootView) {
    // clContainer is the root itself, so clContainer and rootView end up as the same object. The
    // cast throws ClassCastException if the top view is not a ConstraintLayout.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // The labeled block lets any failed lookup jump to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ResItemCityHeaderBinding((ConstraintLayout) rootView, clContainer, tvTitle);
    }
    // Converts the numeric ID to its resource name, so the exception names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
