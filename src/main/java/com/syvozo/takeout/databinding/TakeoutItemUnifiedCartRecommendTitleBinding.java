/*
 * Wraps the root of the takeout_item_unified_cart_recommend_title layout, which exposes no child
 * views, so inflate simply creates the layout and bind only validates and casts the root.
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

public final class TakeoutItemUnifiedCartRecommendTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TakeoutItemUnifiedCartRecommendTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartRecommendTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
   * attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static TakeoutItemUnifiedCartRecommendTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_recommend_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartRecommendTitleBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and a null would pass the cast below, so without this
    // test the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, this cast is the only check, and it throws ClassCastException if
    // the root is another view type.
    return new TakeoutItemUnifiedCartRecommendTitleBinding((ConstraintLayout) rootView);
  }
}
