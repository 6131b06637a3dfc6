/*
 * Binds the cart's empty-state item, a hint text and an image under a ConstraintLayout root. bind
 * requires both children and constructs the binding only when both lookups succeed; otherwise it
 * throws naming the missing id. Inflation always passes through bind.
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

public final class TakeoutItemUnifiedCartEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView stateEmptyHint;

  @NonNull
  public final AppCompatImageView stateEmptyImg;

  private TakeoutItemUnifiedCartEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static TakeoutItemUnifiedCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUnifiedCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaving attach false lets the inflater apply parent's layout params; an attach request with
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The hint is checked before the image, so if both are absent only state_empty_hint is
      // reported.
      id = R.id.state_empty_hint;
      FontTextView stateEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyHint == null) {
        break missingId;
      }

      id = R.id.state_empty_img;
      AppCompatImageView stateEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyImg == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartEmptyBinding((ConstraintLayout) rootView, stateEmptyHint,
          stateEmptyImg);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
