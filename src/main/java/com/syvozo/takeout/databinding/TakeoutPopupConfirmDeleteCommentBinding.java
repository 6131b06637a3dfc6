/*
 * Provides a holder for the takeout_popup_confirm_delete_comment layout that exposes only its
 * ConstraintLayout root. No child views are bound, so bind performs no ID lookups. inflate builds
 * the tree, optionally attaches it, and wraps the root through bind.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.takeout.R;

public final class TakeoutPopupConfirmDeleteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TakeoutPopupConfirmDeleteCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupConfirmDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupConfirmDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the view when asked, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_popup_confirm_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupConfirmDeleteCommentBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only way bind reports a bad
    // argument. It throws a NullPointerException whose message is simply rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new TakeoutPopupConfirmDeleteCommentBinding((ConstraintLayout) rootView);
  }
}
