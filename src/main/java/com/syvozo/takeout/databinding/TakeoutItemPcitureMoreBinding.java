/*
 * Wraps an inflated layout whose LinearLayout root is exposed both by getRoot() and as llMore, one
 * and the same object. Either inflate overload ends in bind, and a view inflated elsewhere can go
 * to bind directly.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvozo.takeout.R;

public final class TakeoutItemPcitureMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  private TakeoutItemPcitureMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore) {
    this.rootView = rootView;
    this.llMore = llMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPcitureMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPcitureMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it; attaching happens
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.takeout_item_pciture_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPcitureMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, bind fails only on a null view or on a root that is not a
    // LinearLayout, which throws ClassCastException here.
    LinearLayout ll_more = (LinearLayout) rootView;

    return new TakeoutItemPcitureMoreBinding((LinearLayout) rootView, ll_more);
  }
}
