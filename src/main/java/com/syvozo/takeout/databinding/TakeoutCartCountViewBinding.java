/*
 * Binds a cart quantity widget made of a count display between decrease and increase controls, all
 * three typed as FontTextView under a ConstraintLayout root. inflate builds the layout and hands
 * it to bind. bind resolves et_count, iv_tab_decrease and iv_tab_increase in that order and stops
 * at the first absent one. Callers then reach the three views through the public fields.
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

public final class TakeoutCartCountViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView etCount;

  @NonNull
  public final FontTextView ivTabDecrease;

  @NonNull
  public final FontTextView ivTabIncrease;

  private TakeoutCartCountViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView etCount, @NonNull FontTextView ivTabDecrease,
      @NonNull FontTextView ivTabIncrease) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.ivTabDecrease = ivTabDecrease;
    this.ivTabIncrease = ivTabIncrease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutCartCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutCartCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root, which bind casts.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.takeout_cart_count_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutCartCountViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If et_count is present but iv_tab_decrease is absent, id
      // ends as iv_tab_decrease and the increase control is never searched.
      id = R.id.et_count;
      FontTextView etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_tab_decrease;
      FontTextView ivTabDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivTabDecrease == null) {
        break missingId;
      }

      id = R.id.iv_tab_increase;
      FontTextView ivTabIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIncrease == null) {
        break missingId;
      }

      return new TakeoutCartCountViewBinding((ConstraintLayout) rootView, etCount, ivTabDecrease,
          ivTabIncrease);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
