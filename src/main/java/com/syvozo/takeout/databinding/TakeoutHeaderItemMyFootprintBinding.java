/*
 * Holds the check image and label of the takeout_header_item_my_footprint layout, whose root is a
 * LinearLayout. inflate creates the layout and hands the root to bind. bind checks iv_group_check
 * and then tv_label, and throws with the resource name of the first one missing.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutHeaderItemMyFootprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupCheck;

  @NonNull
  public final FontTextView tvLabel;

  private TakeoutHeaderItemMyFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupCheck, @NonNull FontTextView tvLabel) {
    this.rootView = rootView;
    this.ivGroupCheck = ivGroupCheck;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutHeaderItemMyFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutHeaderItemMyFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the root just below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.takeout_header_item_my_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order. If iv_group_check is absent, tv_label is never searched and the message
   * names iv_group_check.
   */
  @NonNull
  public static TakeoutHeaderItemMyFootprintBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.iv_group_check;
      ImageView ivGroupCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupCheck == null) {
        break missingId;
      }

      id = R.id.tv_label;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new TakeoutHeaderItemMyFootprintBinding((LinearLayout) rootView, ivGroupCheck, tvLabel);
    }
    // Only reached through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
