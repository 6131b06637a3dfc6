/*
 * Binds the takeout_item_section_nearby_address layout: a ConstraintLayout root, exposed as
 * clNearbyContainer, with one text view inside. inflate creates the tree, and bind casts the root,
 * finds tv_nearby_address by id and builds the instance. bind throws with that id's resource name
 * when the view is absent.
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

public final class TakeoutItemSectionNearbyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, cast in bind, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clNearbyContainer;

  @NonNull
  public final FontTextView tvNearbyAddress;

  private TakeoutItemSectionNearbyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNearbyContainer, @NonNull FontTextView tvNearbyAddress) {
    this.rootView = rootView;
    this.clNearbyContainer = clNearbyContainer;
    this.tvNearbyAddress = tvNearbyAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSectionNearbyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemSectionNearbyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_section_nearby_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSectionNearbyAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // With a single lookup, the only id that can reach the exception is R.id.tv_nearby_address.
    missingId: {
      ConstraintLayout clNearbyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_nearby_address;
      FontTextView tvNearbyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNearbyAddress == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as clNearbyContainer, because
      // both name the same view.
      return new TakeoutItemSectionNearbyAddressBinding((ConstraintLayout) rootView,
          clNearbyContainer, tvNearbyAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
