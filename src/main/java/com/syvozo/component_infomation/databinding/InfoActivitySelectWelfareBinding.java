/*
 * Builds a typed holder for the views of the info_activity_select_welfare layout, either by
 * inflating that layout or by binding a tree that is already inflated. Both inflate overloads end
 * in bind. bind looks up the three required children by id and throws at the first missing one, so
 * a returned instance never holds a null view.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

public final class InfoActivitySelectWelfareBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the top of the inflated tree, not one of
   * the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView labelWelfare;

  @NonNull
  public final FontTextView tvLabelCount;

  @NonNull
  public final FontTextView tvSubTitle;

  private InfoActivitySelectWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView labelWelfare, @NonNull FontTextView tvLabelCount,
      @NonNull FontTextView tvSubTitle) {
    this.rootView = rootView;
    this.labelWelfare = labelWelfare;
    this.tvLabelCount = tvLabelCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivitySelectWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivitySelectWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view, and makes
    // the call return the layout root itself; adding happens separately, and only when asked.
    View root = inflater.inflate(R.layout.info_activity_select_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivitySelectWelfareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.label_welfare;
      LabelsView labelWelfare = ViewBindings.findChildViewById(rootView, id);
      if (labelWelfare == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      FontTextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root is another view class
      // throws ClassCastException.
      return new InfoActivitySelectWelfareBinding((ConstraintLayout) rootView, labelWelfare,
          tvLabelCount, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
