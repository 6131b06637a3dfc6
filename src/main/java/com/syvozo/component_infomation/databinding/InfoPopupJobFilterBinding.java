/*
 * Binds a job filter popup's views to typed final fields: a menu container, a close icon, four
 * LabelsViews, and confirm and reset texts. Either inflate overload creates the layout tree and
 * hands its root to bind. bind uses that root as the container and looks up the other eight
 * children by id in declaration order. The first missing id aborts binding with an exception that
 * names it.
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

public final class InfoPopupJobFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * labelEducation, labelMoney, labelWelfare and labelYears share the LabelsView type, so the
   * constructor and bind must keep them in matching order or they would be silently swapped.
   */
  @NonNull
  public final LabelsView labelEducation;

  @NonNull
  public final LabelsView labelMoney;

  @NonNull
  public final LabelsView labelWelfare;

  @NonNull
  public final LabelsView labelYears;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvReset;

  private InfoPopupJobFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clMenu,
      @NonNull AppCompatImageView ivClose, @NonNull LabelsView labelEducation,
      @NonNull LabelsView labelMoney, @NonNull LabelsView labelWelfare,
      @NonNull LabelsView labelYears, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvReset) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clMenu = clMenu;
    this.ivClose = ivClose;
    this.labelEducation = labelEducation;
    this.labelMoney = labelMoney;
    this.labelWelfare = labelWelfare;
    this.labelYears = labelYears;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToRoot is false here.
    View root = inflater.inflate(R.layout.info_popup_job_filter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupJobFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Casting the root first makes a wrong root type fail with ClassCastException before any
      // lookup, and makes clContainer the same object as getRoot().
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.label_education;
      LabelsView labelEducation = ViewBindings.findChildViewById(rootView, id);
      if (labelEducation == null) {
        break missingId;
      }

      id = R.id.label_money;
      LabelsView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_welfare;
      LabelsView labelWelfare = ViewBindings.findChildViewById(rootView, id);
      if (labelWelfare == null) {
        break missingId;
      }

      id = R.id.label_years;
      LabelsView labelYears = ViewBindings.findChildViewById(rootView, id);
      if (labelYears == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      FontTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast once more for the constructor's rootView
      // parameter.
      return new InfoPopupJobFilterBinding((ConstraintLayout) rootView, clContainer, clMenu,
          ivClose, labelEducation, labelMoney, labelWelfare, labelYears, tvConfirm, tvReset);
    }
    // Example: if cl_menu and iv_close are found but label_education is not, id holds
    // R.id.label_education, the money, welfare and years labels are never searched, and the
    // message names package:id/label_education.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
