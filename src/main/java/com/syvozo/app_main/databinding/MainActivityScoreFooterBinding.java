/*
 * Binds main_activity_score_footer, whose layout exposes no child views with ids, so the binding
 * only wraps the ConstraintLayout root. Inflating goes through bind, which only checks for null
 * and casts.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.app_main.R;

public final class MainActivityScoreFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MainActivityScoreFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_score_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScoreFooterBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the cast unchanged and be stored, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new MainActivityScoreFooterBinding((ConstraintLayout) rootView);
  }
}
