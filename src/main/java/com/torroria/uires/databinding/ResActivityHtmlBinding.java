/*
 * Binds the HTML screen layout, a FrameLayout root holding one FrameLayout container, and exposes
 * that container through a final field. Instances come from inflate, which ends in bind, or from
 * calling bind on an existing root.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;

public final class ResActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ResActivityHtmlBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. With attachToParent true the parent must
    // be non-null, or addView throws.
    View root = inflater.inflate(R.layout.res_activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityHtmlBinding bind(@NonNull View rootView) {
    // Only the container is required, and if it is absent the exception message carries its
    // resource name. The root cast below throws ClassCastException for a root that is not a
    // FrameLayout.
    int id = R.id.fl_container;
    FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
    if (flContainer == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new ResActivityHtmlBinding((FrameLayout) rootView, flContainer);
  }
}
