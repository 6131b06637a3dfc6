/*
 * Inflates or wraps the job-requirement popup layout and exposes its header, three indicator
 * views, three radio-button titles with their value texts, a submit text and three wheel pickers
 * as public final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws on the first id it cannot find. The root
 * layout is kept twice, privately for getRoot and publicly as clContainer, so both fields point at
 * the same object. Once built, an instance never changes which views it refers to.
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

import com.contrarywind.view.WheelView;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoPopupJobRequirementBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind passes the same view in as
   * clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final View indicatorEducation;

  @NonNull
  public final View indicatorMoney;

  @NonNull
  public final View indicatorYear;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvWorkCash;

  @NonNull
  public final FontRadioButton tvWorkCashTitle;

  @NonNull
  public final FontTextView tvWorkEducation;

  @NonNull
  public final FontRadioButton tvWorkEducationTitle;

  @NonNull
  public final FontTextView tvWorkYears;

  @NonNull
  public final FontRadioButton tvWorkYearsTitle;

  @NonNull
  public final WheelView wheelEducation;

  @NonNull
  public final WheelView wheelMoney;

  @NonNull
  public final WheelView wheelYears;

  private InfoPopupJobRequirementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clHeader,
      @NonNull View indicatorEducation, @NonNull View indicatorMoney, @NonNull View indicatorYear,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvWorkCash,
      @NonNull FontRadioButton tvWorkCashTitle, @NonNull FontTextView tvWorkEducation,
      @NonNull FontRadioButton tvWorkEducationTitle, @NonNull FontTextView tvWorkYears,
      @NonNull FontRadioButton tvWorkYearsTitle, @NonNull WheelView wheelEducation,
      @NonNull WheelView wheelMoney, @NonNull WheelView wheelYears) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clHeader = clHeader;
    this.indicatorEducation = indicatorEducation;
    this.indicatorMoney = indicatorMoney;
    this.indicatorYear = indicatorYear;
    this.tvSubmit = tvSubmit;
    this.tvWorkCash = tvWorkCash;
    this.tvWorkCashTitle = tvWorkCashTitle;
    this.tvWorkEducation = tvWorkEducation;
    this.tvWorkEducationTitle = tvWorkEducationTitle;
    this.tvWorkYears = tvWorkYears;
    this.tvWorkYearsTitle = tvWorkYearsTitle;
    this.wheelEducation = wheelEducation;
    this.wheelMoney = wheelMoney;
    this.wheelYears = wheelYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout params from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static InfoPopupJobRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static InfoPopupJobRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attach is always false so
    // the inflater returns this layout's root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.info_popup_job_requirement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on the next line throws ClassCastException
   * before any lookup runs.
   */
  @NonNull
  public static InfoPopupJobRequirementBinding bind(@NonNull View rootView) {
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not the root itself. The lookups run
      // in this order and stop at the first failure, so if both tv_submit and wheel_years are
      // absent the message names only tv_submit.
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, R.id.cl_header);
      if (clHeader == null) {
        id = R.id.cl_header;
        break missingId;
      }

      View indicatorEducation = ViewBindings.findChildViewById(rootView, R.id.indicator_education);
      if (indicatorEducation == null) {
        id = R.id.indicator_education;
        break missingId;
      }

      View indicatorMoney = ViewBindings.findChildViewById(rootView, R.id.indicator_money);
      if (indicatorMoney == null) {
        id = R.id.indicator_money;
        break missingId;
      }

      View indicatorYear = ViewBindings.findChildViewById(rootView, R.id.indicator_year);
      if (indicatorYear == null) {
        id = R.id.indicator_year;
        break missingId;
      }

      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }

      FontTextView tvWorkCash = ViewBindings.findChildViewById(rootView, R.id.tv_work_cash);
      if (tvWorkCash == null) {
        id = R.id.tv_work_cash;
        break missingId;
      }

      FontRadioButton tvWorkCashTitle = ViewBindings.findChildViewById(rootView, R.id.tv_work_cash_title);
      if (tvWorkCashTitle == null) {
        id = R.id.tv_work_cash_title;
        break missingId;
      }

      FontTextView tvWorkEducation = ViewBindings.findChildViewById(rootView, R.id.tv_work_education);
      if (tvWorkEducation == null) {
        id = R.id.tv_work_education;
        break missingId;
      }

      FontRadioButton tvWorkEducationTitle = ViewBindings.findChildViewById(rootView, R.id.tv_work_education_title);
      if (tvWorkEducationTitle == null) {
        id = R.id.tv_work_education_title;
        break missingId;
      }

      FontTextView tvWorkYears = ViewBindings.findChildViewById(rootView, R.id.tv_work_years);
      if (tvWorkYears == null) {
        id = R.id.tv_work_years;
        break missingId;
      }

      FontRadioButton tvWorkYearsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_work_years_title);
      if (tvWorkYearsTitle == null) {
        id = R.id.tv_work_years_title;
        break missingId;
      }

      WheelView wheelEducation = ViewBindings.findChildViewById(rootView, R.id.wheel_education);
      if (wheelEducation == null) {
        id = R.id.wheel_education;
        break missingId;
      }

      WheelView wheelMoney = ViewBindings.findChildViewById(rootView, R.id.wheel_money);
      if (wheelMoney == null) {
        id = R.id.wheel_money;
        break missingId;
      }

      WheelView wheelYears = ViewBindings.findChildViewById(rootView, R.id.wheel_years);
      if (wheelYears == null) {
        id = R.id.wheel_years;
        break missingId;
      }

      // Reached only when all fourteen lookups found a view, so no constructor argument is null
      // here.
      return new InfoPopupJobRequirementBinding((ConstraintLayout) rootView, clContainer, clHeader,
          indicatorEducation, indicatorMoney, indicatorYear, tvSubmit, tvWorkCash, tvWorkCashTitle,
          tvWorkEducation, tvWorkEducationTitle, tvWorkYears, tvWorkYearsTitle, wheelEducation,
          wheelMoney, wheelYears);
    }
    // Only a break lands here, so id always holds the id of the first missing view;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets no partial binding: a layout missing any required child fails here as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
