/*
 * Binds a layout with no children looked up by id, keeping only its LinearLayout root; inflate
 * builds the layout and bind wraps the resulting view.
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

public final class TakeoutEmptySearchMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TakeoutEmptySearchMerchantBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutEmptySearchMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutEmptySearchMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_empty_search_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutEmptySearchMerchantBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind makes. A null root
    // is reported as a NullPointerException carrying the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a LinearLayout fails here with ClassCastException.
    return new TakeoutEmptySearchMerchantBinding((LinearLayout) rootView);
  }
}
