/*
 * Binds the two text views of the takeout_item_unified_cart_shops_disable_title layout to typed
 * final fields. inflate creates a detached root, optionally attaches it to a parent, and passes it
 * to bind, which requires both children and throws with the missing one's resource name otherwise.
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

public final class TakeoutItemUnifiedCartShopsDisableTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvClearDisable;

  @NonNull
  public final FontTextView tvDisableTitle;

  private TakeoutItemUnifiedCartShopsDisableTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvClearDisable, @NonNull FontTextView tvDisableTitle) {
    this.rootView = rootView;
    this.tvClearDisable = tvClearDisable;
    this.tvDisableTitle = tvDisableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopsDisableTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopsDisableTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own top view; a true attachToParent
    // relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_shops_disable_title, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopsDisableTitleBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      // tv_clear_disable is checked before tv_disable_title, so when both are absent only
      // tv_clear_disable appears in the error.
      id = R.id.tv_clear_disable;
      FontTextView tvClearDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDisable == null) {
        break missingId;
      }

      id = R.id.tv_disable_title;
      FontTextView tvDisableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisableTitle == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartShopsDisableTitleBinding((ConstraintLayout) rootView,
          tvClearDisable, tvDisableTitle);
    }
    // Only reached through a break, so id holds the view that was not found, and the message ends
    // with its name, such as ":id/tv_disable_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
