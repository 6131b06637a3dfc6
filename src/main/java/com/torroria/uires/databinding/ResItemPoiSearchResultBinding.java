/*
 * Binds the res_item_poi_search_result layout: a ConstraintLayout root, reused as the container,
 * holding three FontTextViews for address, distance and location name. The inflate overloads
 * create the tree and pass it to bind. bind casts the root and then looks up the three labels in
 * order. It builds the holder only if every label exists; otherwise it throws naming the first one
 * missing.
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

public final class ResItemPoiSearchResultBinding implements ViewBinding {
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

  private ResItemPoiSearchResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ResItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemPoiSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params while leaving the view detached. The add is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.res_item_poi_search_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemPoiSearchResultBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup. A non-ConstraintLayout root therefore throws
    // ClassCastException ahead of any missing-view error, and clContainer becomes the root itself.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // Tracks the ID of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Reached only if tv_address exists. If both address and distance are missing, just
      // tv_address is reported.
      id = R.id.tv_distance;
      FontTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The final lookup. Passing it guarantees that all fields of the holder are non-null.
      id = R.id.tv_location_name;
      FontTextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The repeated root cast cannot fail, because the cast at the top of bind has already
      // checked the type.
      return new ResItemPoiSearchResultBinding((ConstraintLayout) rootView, clContainer, tvAddress,
          tvDistance, tvLocationName);
    }
    // Reached only after a break, and converts id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
