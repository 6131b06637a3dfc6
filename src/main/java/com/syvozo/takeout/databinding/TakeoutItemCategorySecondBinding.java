/*
 * Binds takeout_item_category_second, whose ConstraintLayout root is also exposed as container,
 * plus a RecyclerView found by id. inflate creates the layout and calls bind. bind casts the root,
 * looks up rv_second_categories, and throws with its resource name if it is missing.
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

public final class TakeoutItemCategorySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvSecondCategories;

  private TakeoutItemCategorySecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvSecondCategories) {
    this.rootView = rootView;
    this.container = container;
    this.rvSecondCategories = rvSecondCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here resolves layout parameters only. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCategorySecondBinding bind(@NonNull View rootView) {
    // Taken before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // first. container is the root itself, so container and getRoot() return the same view.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // A single lookup; a null result jumps straight to the exception with id still set to
    // rv_second_categories.
    missingId: {
      id = R.id.rv_second_categories;
      RecyclerView rvSecondCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondCategories == null) {
        break missingId;
      }

      // Built only once the RecyclerView has been found; the root appears twice, as the root and
      // as container.
      return new TakeoutItemCategorySecondBinding((ConstraintLayout) rootView, container,
          rvSecondCategories);
    }
    // id can only be rv_second_categories here, since that is the only lookup in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
