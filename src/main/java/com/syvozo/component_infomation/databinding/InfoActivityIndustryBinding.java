/*
 * Binds the industry layout to four typed child views plus its ConstraintLayout root. inflate
 * builds the view tree and hands its root to bind. bind looks up checked_label, rv_industry,
 * tv_label_count and tv_sub_title in that order and throws on the first one missing.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

public final class InfoActivityIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelsView checkedLabel;

  @NonNull
  public final RecyclerView rvIndustry;

  @NonNull
  public final FontTextView tvLabelCount;

  @NonNull
  public final FontTextView tvSubTitle;

  private InfoActivityIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelsView checkedLabel, @NonNull RecyclerView rvIndustry,
      @NonNull FontTextView tvLabelCount, @NonNull FontTextView tvSubTitle) {
    this.rootView = rootView;
    this.checkedLabel = checkedLabel;
    this.rvIndustry = rvIndustry;
    this.tvLabelCount = tvLabelCount;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is left to the check below, so the root
    // itself, not the parent, is what gets bound. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.info_activity_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityIndustryBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the ID that was not found. For example, if rv_industry is absent,
    // the exception names rv_industry, and tv_label_count and tv_sub_title are never looked up.
    missingId: {
      id = R.id.checked_label;
      LabelsView checkedLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkedLabel == null) {
        break missingId;
      }

      id = R.id.rv_industry;
      RecyclerView rvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (rvIndustry == null) {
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

      // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException after all four children were found.
      return new InfoActivityIndustryBinding((ConstraintLayout) rootView, checkedLabel, rvIndustry,
          tvLabelCount, tvSubTitle);
    }
    // Converts the failing numeric ID into its resource name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
