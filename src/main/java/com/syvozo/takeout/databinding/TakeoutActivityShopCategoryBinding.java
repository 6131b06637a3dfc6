/*
 * Wraps the shop category screen layout, holding typed references to its two category lists and to
 * the floating title, which is itself exposed as a nested binding. Callers get an instance from
 * either inflate overload or from bind on an already inflated view, and both inflate routes end in
 * bind. bind looks up each required child by id in a fixed order and fails on the first one that
 * is absent, so a returned instance never has a null field.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutActivityShopCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeoutItemCategorySecondTitleBinding floatTitle;

  @NonNull
  public final RecyclerView rvFirstCategory;

  @NonNull
  public final RecyclerView rvSecondCategory;

  private TakeoutActivityShopCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeoutItemCategorySecondTitleBinding floatTitle,
      @NonNull RecyclerView rvFirstCategory, @NonNull RecyclerView rvSecondCategory) {
    this.rootView = rootView;
    this.floatTitle = floatTitle;
    this.rvFirstCategory = rvFirstCategory;
    this.rvSecondCategory = rvSecondCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which bind needs. The parent still supplies layout params, and the view is added by hand
    // below.
    View root = inflater.inflate(R.layout.takeout_activity_shop_category, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityShopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if float_title is found but rv_first_category is not, the exception names
    // rv_first_category and rv_second_category is never searched.
    missingId: {
      id = R.id.float_title;
      View floatTitle = ViewBindings.findChildViewById(rootView, id);
      if (floatTitle == null) {
        break missingId;
      }
      TakeoutItemCategorySecondTitleBinding binding_floatTitle = TakeoutItemCategorySecondTitleBinding.bind(floatTitle);

      id = R.id.rv_first_category;
      RecyclerView rvFirstCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstCategory == null) {
        break missingId;
      }

      id = R.id.rv_second_category;
      RecyclerView rvSecondCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TakeoutActivityShopCategoryBinding((ConstraintLayout) rootView, binding_floatTitle,
          rvFirstCategory, rvSecondCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
