/*
 * Wraps a custom message layout whose root is a ConstraintLayout, and exposes that root a second
 * time as clContainer. bind does no child lookups. It only rejects a null view and casts it, so
 * any ConstraintLayout can be wrapped.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.component_im.R;

public final class ImItemMessageCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  private ImItemMessageCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the addView below attaches the view, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.im_item_message_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageCustomBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and give a holder with null fields. This check makes a null
    // root fail right away and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    return new ImItemMessageCustomBinding((ConstraintLayout) rootView, clContainer);
  }
}
