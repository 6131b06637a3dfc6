/*
 * Binds the takeout_layout_address_empty layout, a ConstraintLayout root holding a hint text and
 * an image, to typed fields. inflate builds the tree and bind resolves the two children in order,
 * hint first, then image; only when both are found is an instance created. Callers get the
 * container via getRoot() and the children via the public fields.
 */
package com.syvozo.takeout.databinding;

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
import com.syvozo.takeout.R;

public final class TakeoutLayoutAddressEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView stateEmptyHint;

  @NonNull
  public final AppCompatImageView stateEmptyImg;

  private TakeoutLayoutAddressEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView stateEmptyHint, @NonNull AppCompatImageView stateEmptyImg) {
    this.rootView = rootView;
    this.stateEmptyHint = stateEmptyHint;
    this.stateEmptyImg = stateEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutAddressEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutAddressEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.takeout_layout_address_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutAddressEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.state_empty_hint;
      FontTextView stateEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyHint == null) {
        break missingId;
      }

      // Example: if the hint is found but the image is not, id is now R.id.state_empty_img when
      // the break runs, so the exception names state_empty_img.
      id = R.id.state_empty_img;
      AppCompatImageView stateEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyImg == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new TakeoutLayoutAddressEmptyBinding((ConstraintLayout) rootView, stateEmptyHint,
          stateEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
