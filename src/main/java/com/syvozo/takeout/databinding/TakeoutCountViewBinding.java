/*
 * Binds a quantity stepper layout whose root is a LinearLayout, holding the count text and the
 * decrease and increase controls. Unlike the cart counter, the two controls are typed as
 * FrameLayout rather than FontTextView. bind resolves the three children in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutCountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView etCount;

  @NonNull
  public final FrameLayout ivTabDecrease;

  @NonNull
  public final FrameLayout ivTabIncrease;

  private TakeoutCountViewBinding(@NonNull LinearLayout rootView, @NonNull FontTextView etCount,
      @NonNull FrameLayout ivTabDecrease, @NonNull FrameLayout ivTabIncrease) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivTabDecrease = ivTabDecrease;
    this.ivTabIncrease = ivTabIncrease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_count_view, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_count;
      FontTextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_tab_decrease;
      // findChildViewById is generic, so this assignment casts. If the layout's iv_tab_decrease is
      // not a FrameLayout, this line throws ClassCastException instead of taking the missing-id
      // path.
      FrameLayout ivTabDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDecrease == null) {
        break missingId;
      }

      id = R.id.iv_tab_increase;
      FrameLayout ivTabIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIncrease == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot; any other root type
      // throws ClassCastException.
      return new TakeoutCountViewBinding((LinearLayout) rootView, etCount, ivTabDecrease,
          ivTabIncrease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
