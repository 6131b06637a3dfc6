/*
 * Wraps an inflated info_item_industry layout and keeps typed references to three of its views: an
 * expand icon, a labels view and a first-industry text view. Both inflate methods end in bind, and
 * bind can also be given a view that was inflated elsewhere. bind looks the views up once, in a
 * fixed order, and stops at the first one that is absent. An instance therefore exists only when
 * all three references are non-null.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

public final class InfoItemIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final LabelsView labelIndustry;

  @NonNull
  public final FontTextView tvFirstIndustry;

  private InfoItemIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpand, @NonNull LabelsView labelIndustry,
      @NonNull FontTextView tvFirstIndustry) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.labelIndustry = labelIndustry;
    this.tvFirstIndustry = tvFirstIndustry;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view to add to or show in
   * a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static InfoItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and the view is
    // attached by hand below; parent must therefore be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.info_item_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding views with all three ids; otherwise the cast below
   * fails or a NullPointerException names the missing id.
   */
  @NonNull
  public static InfoItemIndustryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any break leaves this block with id still set to the lookup that failed. For example, if
    // iv_expand and label_industry are found but tv_first_industry is not, the message names
    // tv_first_industry.
    missingId: {
      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.label_industry;
      LabelsView labelIndustry = ViewBindings.findChildViewById(rootView, id);
      if (labelIndustry == null) {
        break missingId;
      }

      id = R.id.tv_first_industry;
      FontTextView tvFirstIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstIndustry == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new InfoItemIndustryBinding((ConstraintLayout) rootView, ivExpand, labelIndustry,
          tvFirstIndustry);
    }
    // getResourceName returns the full "package:id/name" form, which is appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
