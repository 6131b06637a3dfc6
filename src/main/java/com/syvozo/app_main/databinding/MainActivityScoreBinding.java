/*
 * Binds main_activity_score, a layout whose root view is itself a RecyclerView, so no child lookup
 * takes place. The root is wrapped and also exposed as rrvMerchandise, and inflate passes the new
 * root straight to bind.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvozo.app_main.R;

public final class MainActivityScoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final RecyclerView rrvMerchandise;

  private MainActivityScoreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rrvMerchandise) {
    this.rootView = rootView;
    this.rrvMerchandise = rrvMerchandise;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScoreBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView would pass the casts unchanged and be stored, since
    // casting null does not throw. This check rejects it early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rrvMerchandise = (RecyclerView) rootView;

    return new MainActivityScoreBinding((RecyclerView) rootView, rrvMerchandise);
  }
}
