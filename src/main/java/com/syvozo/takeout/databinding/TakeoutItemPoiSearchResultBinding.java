/*
 * Binds an item layout whose ConstraintLayout root also serves as clContainer to three required
 * FontTextView children. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, then call bind. bind resolves each child once, so callers read fields instead of
 * searching again, and it throws if any child is absent.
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

public final class TakeoutItemPoiSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvDistance;

  @NonNull
  public final FontTextView tvLocationName;

  private TakeoutItemPoiSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvDistance, @NonNull FontTextView tvLocationName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the branch below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.takeout_item_poi_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPoiSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The container field is the root itself, not a child; a root of another type fails here
      // with ClassCastException.
      ConstraintLayout cl_container = (ConstraintLayout) rootView;

      id = R.id.tv_address;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException, while an absent id yields null and breaks out.
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      FontTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new TakeoutItemPoiSearchResultBinding((ConstraintLayout) rootView, cl_container,
          tvAddress, tvDistance, tvLocationName);
    }
    // Only the first missing id in lookup order is reported: with tv_address and tv_distance both
    // absent, the message names tv_address, in the package:id/tv_address form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
