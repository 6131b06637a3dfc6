/*
 * Wraps the already-taken popup, whose layout is a single FontTextView with no children to look
 * up. inflate builds that view, and bind only checks it for null and casts it, so the binding
 * holds nothing but its root.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * 已领取
 */
public final class TakeoutPopupTakeAlreadyBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  private TakeoutPopupTakeAlreadyBinding(@NonNull FontTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupTakeAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView.
   */
  @NonNull
  public static TakeoutPopupTakeAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_popup_take_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No id lookups are needed because the root is the only view. A root of any other type fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static TakeoutPopupTakeAlreadyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TakeoutPopupTakeAlreadyBinding((FontTextView) rootView);
  }
}
