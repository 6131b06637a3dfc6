/*
 * Binds a layout that exposes only its ConstraintLayout root, with no child views looked up by id;
 * inflate builds the tree and bind wraps it.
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

public final class TakeoutFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TakeoutFragmentContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentContentBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a null argument fails with a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type passed to bind throws ClassCastException at this cast.
    return new TakeoutFragmentContentBinding((ConstraintLayout) rootView);
  }
}
