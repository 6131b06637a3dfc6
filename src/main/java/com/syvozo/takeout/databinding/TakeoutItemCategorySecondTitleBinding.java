/*
 * Turns the takeout_item_category_second_title layout into typed references to its root and one
 * label. The inflate overloads and bind follow the same steps as the other bindings here, but bind
 * makes a single child lookup, so only tv_label can trigger the missing-view exception.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemCategorySecondTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FontTextView tvLabel;

  private TakeoutItemCategorySecondTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FontTextView tvLabel) {
    this.rootView = rootView;
    this.container = container;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCategorySecondTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly; a null
   * parent with false inflates the view without layout parameters taken from a container.
   */
  @NonNull
  public static TakeoutItemCategorySecondTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_category_second_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCategorySecondTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      // A label nested at any depth under the root is found; the root itself is not checked.
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new TakeoutItemCategorySecondTitleBinding((ConstraintLayout) rootView, container,
          tvLabel);
    }
    // Reached only when tv_label is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
