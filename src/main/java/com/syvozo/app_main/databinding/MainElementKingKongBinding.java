/*
 * Binds the main_element_king_kong layout, a ConstraintLayout root holding a single Banner with id
 * king_kong. Inflating goes through bind, which either returns a binding whose kingKong field is
 * non-null or throws.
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

import com.torroria.uires.widget.banner.Banner;
import com.syvozo.app_main.R;

public final class MainElementKingKongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner kingKong;

  private MainElementKingKongBinding(@NonNull ConstraintLayout rootView, @NonNull Banner kingKong) {
    this.rootView = rootView;
    this.kingKong = kingKong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementKingKongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementKingKongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is left to the check below so
    // that root stays the inflated view.
    View root = inflater.inflate(R.layout.main_element_king_kong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementKingKongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single required view, the break can only ever leave id set to R.id.king_kong.
      id = R.id.king_kong;
      Banner kingKong = ViewBindings.findChildViewById(rootView, id);
      if (kingKong == null) {
        break missingId;
      }

      // Casting a root that is not a ConstraintLayout throws ClassCastException.
      return new MainElementKingKongBinding((ConstraintLayout) rootView, kingKong);
    }
    // The message carries the full resource name of the missing id, ending in id/king_kong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
