/*
 * Binds the crop-screen layout by inflating it, finding its logo image, rotation wheel and crop
 * view under the root, and holding them in final fields. Callers either use an inflate overload,
 * which ends in bind, or call bind on a root they already have. bind throws rather than return a
 * partial binding, so every public field of an instance is non-null.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class ResActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final HorizontalProgressWheelView rotateScrollWheel;

  @NonNull
  public final UCropView ucrop;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ResActivityCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull HorizontalProgressWheelView rotateScrollWheel,
      @NonNull UCropView ucrop) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.rotateScrollWheel = rotateScrollWheel;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaching
    // is done below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.res_activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityCropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so only that id is named in the
    // exception. For example, if the logo exists but the wheel does not, id holds
    // R.id.rotate_scroll_wheel when the block is left.
    missingId: {
      id = R.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.rotate_scroll_wheel;
      HorizontalProgressWheelView rotateScrollWheel = ViewBindings.findChildViewById(rootView, id);
      if (rotateScrollWheel == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ResActivityCropBinding((ConstraintLayout) rootView, imageViewLogo,
          rotateScrollWheel, ucrop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
