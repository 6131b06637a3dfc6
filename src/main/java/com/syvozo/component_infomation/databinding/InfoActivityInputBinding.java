/*
 * Binds the input layout. inflate builds the view tree, and bind looks up the edit field et_input
 * and then the text view tv_count under the ConstraintLayout root. The private constructor runs
 * only when both were found.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoActivityInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontEditText etInput;

  @NonNull
  public final FontTextView tvCount;

  private InfoActivityInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontEditText etInput, @NonNull FontTextView tvCount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityInputBinding bind(@NonNull View rootView) {
    int id;
    // et_input is checked before tv_count, so when both are missing the exception names et_input.
    missingId: {
      id = R.id.et_input;
      FontEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new InfoActivityInputBinding((ConstraintLayout) rootView, etInput, tvCount);
    }
    // id still holds the ID of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
