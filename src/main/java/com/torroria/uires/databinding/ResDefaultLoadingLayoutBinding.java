/*
 * Binds the default loading layout, which has a LinearLayout root and one required GifImageView
 * from the pl.droidsonroids.gif library. Both inflate overloads inflate the layout without letting
 * the inflater attach and then call bind. bind either returns an instance holding both views or
 * throws because the image is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;

import pl.droidsonroids.gif.GifImageView;

public final class ResDefaultLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView stateLoadingImg;

  private ResDefaultLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView stateLoadingImg) {
    this.rootView = rootView;
    this.stateLoadingImg = stateLoadingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDefaultLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater, and only when asked. In that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.res_default_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDefaultLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.state_loading_img;
      // This is the only required child, so the single lookup decides whether bind returns an
      // instance or throws.
      GifImageView stateLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResDefaultLoadingLayoutBinding((LinearLayout) rootView, stateLoadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
