/*
 * Binds the home screen layout, whose only tracked view is its ConstraintLayout root: inflate
 * builds the tree, and bind wraps the root without looking up any child views.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.ecard.R;

public final class EcardActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EcardActivityHomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added through addView only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static EcardActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check throws a NullPointerException labelled rootView before the cast. The
   * cast then requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public static EcardActivityHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EcardActivityHomeBinding((ConstraintLayout) rootView);
  }
}
