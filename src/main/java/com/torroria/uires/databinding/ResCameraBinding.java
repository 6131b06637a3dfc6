/*
 * Binds the camera layout, whose RelativeLayout root holds one required FrameLayout container, and
 * exposes both as typed fields. The inflate methods inflate without letting the inflater attach,
 * add the root to the parent only on request, and then call bind. bind throws when the container
 * cannot be found.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;

public final class ResCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flZxingContainer;

  private ResCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flZxingContainer) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. If attachToParent is true, the root is added to parent
    // by hand, so a null parent in that case fails in addView.
    View root = inflater.inflate(R.layout.res_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_zxing_container;
      // A null result means the inflated tree has no view with this id, and the block is left with
      // id still set for the error message.
      FrameLayout flZxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flZxingContainer == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here rather than the missing-view error.
      return new ResCameraBinding((RelativeLayout) rootView, flZxingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
