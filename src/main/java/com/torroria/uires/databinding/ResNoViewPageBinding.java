/*
 * Wraps the root view of the res_no_view_page layout. bind finds no child views and exposes the
 * root as empty, so the only way it can fail is a null root.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.R;

public final class ResNoViewPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final View empty;

  private ResNoViewPageBinding(@NonNull View rootView, @NonNull View empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResNoViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResNoViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only supplies layout params; addView
    // attaches when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.res_no_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResNoViewPageBinding bind(@NonNull View rootView) {
    // This is the only check, since there are no ids to look up; the root is kept as a plain View,
    // so any view type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View empty = rootView;

    return new ResNoViewPageBinding(rootView, empty);
  }
}
