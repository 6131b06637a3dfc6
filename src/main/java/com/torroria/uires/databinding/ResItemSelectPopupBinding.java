/*
 * Wraps the res_item_select_popup layout, whose whole content is a single FontCheckedTextView, in
 * a typed holder. The inflate overloads build that one view and pass it to bind. bind needs no
 * child lookups; it only checks for null and casts the root, which it exposes both as the root and
 * as clContainer.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontCheckedTextView;

public final class ResItemSelectPopupBinding implements ViewBinding {
  @NonNull
  private final FontCheckedTextView rootView;

  @NonNull
  public final FontCheckedTextView clContainer;

  private ResItemSelectPopupBinding(@NonNull FontCheckedTextView rootView,
      @NonNull FontCheckedTextView clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public FontCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled separately so it stays
    // optional.
    View root = inflater.inflate(R.layout.res_item_select_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemSelectPopupBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // clContainer and rootView are the same object. A root of any other type throws
    // ClassCastException here.
    FontCheckedTextView clContainer = (FontCheckedTextView) rootView;

    return new ResItemSelectPopupBinding((FontCheckedTextView) rootView, clContainer);
  }
}
