/*
 * Inflates the takeout_item_popup_spec_value layout and exposes its single LabelsView under a
 * FrameLayout root. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already-inflated view straight to bind. bind throws if label_spec is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutItemPopupSpecValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelsView labelSpec;

  private TakeoutItemPopupSpecValueBinding(@NonNull FrameLayout rootView,
      @NonNull LabelsView labelSpec) {
    this.rootView = rootView;
    this.labelSpec = labelSpec;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupSpecValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupSpecValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. The view is
    // attached by addView below instead, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.takeout_item_popup_spec_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupSpecValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.label_spec;
      LabelsView labelSpec = ViewBindings.findChildViewById(rootView, id);
      if (labelSpec == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new TakeoutItemPopupSpecValueBinding((FrameLayout) rootView, labelSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
