/*
 * Wraps an inflated job-entry screen layout so callers can reach each of its child views through
 * typed, final fields instead of repeated id lookups. Control enters through one of the two
 * inflate overloads, which inflate the layout and hand its root to bind, or directly through bind
 * when a view tree already exists. bind resolves every required child by id in a fixed order and
 * passes them all to the private constructor, which only stores them. If any id is absent, no
 * binding is built and an exception naming that id is thrown.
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

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

/**
 * Immutable holder: every field is assigned once in the constructor, and the only ways to obtain
 * an instance are inflate and bind, both of which end in bind's full lookup.
 */
public final class InfoActivityAddNewJobBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the view it was given, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so bind's lookup for this id returns it as that type and the class
   * cast fails at runtime if the layout declares a different view class there.
   */
  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * This and the splitLine fields are typed as plain View, so any view class in the layout
   * satisfies the lookup and callers get no subclass methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLine0;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLine5;

  @NonNull
  public final View splitLine6;

  /**
   * Fields typed FontTextView, FontEditText or BoundDrawableTextView are assigned from
   * ViewBindings.findChildViewById results, so the layout's declared class for each id must match
   * or be assignable to the field's type.
   */
  @NonNull
  public final FontTextView tvArea;

  /**
   * The fields ending in Title share this BoundDrawableTextView type, while the value fields they
   * sit beside use the font view types.
   */
  @NonNull
  public final BoundDrawableTextView tvAreaTitle;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvCompanyAddress;

  @NonNull
  public final BoundDrawableTextView tvCompanyAddressTitle;

  /**
   * Unlike most tv-prefixed fields this one is a FontEditText, not a FontTextView; the same holds
   * for tvCompanySize, tvContact, tvDuty and tvPhone, so code reading input from the form should
   * treat these as editable fields.
   */
  @NonNull
  public final FontEditText tvCompanyName;

  @NonNull
  public final BoundDrawableTextView tvCompanyNameTitle;

  @NonNull
  public final FontEditText tvCompanySize;

  @NonNull
  public final BoundDrawableTextView tvCompanySizeTitle;

  @NonNull
  public final FontTextView tvCompanyType;

  @NonNull
  public final BoundDrawableTextView tvCompanyTypeTitle;

  @NonNull
  public final FontEditText tvContact;

  @NonNull
  public final BoundDrawableTextView tvContactTitle;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final BoundDrawableTextView tvDescriptionTitle;

  @NonNull
  public final FontEditText tvDuty;

  @NonNull
  public final FontTextView tvIndustry;

  @NonNull
  public final BoundDrawableTextView tvIndustryTitle;

  @NonNull
  public final FontTextView tvJobName;

  @NonNull
  public final BoundDrawableTextView tvJobNameTitle;

  @NonNull
  public final FontTextView tvNotice;

  /**
   * Another FontEditText despite the tv prefix; a change to its type in the layout must be matched
   * here or bind's assignment no longer compiles against the returned view.
   */
  @NonNull
  public final FontEditText tvPhone;

  @NonNull
  public final BoundDrawableTextView tvPhoneTitle;

  /**
   * Sits beside clSubmit, the ConstraintLayout field; which of the two a click listener goes on is
   * decided by callers, not here.
   */
  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvWelfare;

  @NonNull
  public final BoundDrawableTextView tvWelfareTitle;

  @NonNull
  public final FontTextView tvWorkCash;

  @NonNull
  public final BoundDrawableTextView tvWorkCashTitle;

  @NonNull
  public final FontTextView tvWorkEducation;

  @NonNull
  public final BoundDrawableTextView tvWorkEducationTitle;

  @NonNull
  public final FontTextView tvWorkYears;

  @NonNull
  public final BoundDrawableTextView tvWorkYearsTitle;

  /**
   * Private so that every instance comes through bind, which guarantees all arguments are non-null
   * before this runs; the constructor does no checks of its own.
   */
  private InfoActivityAddNewJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull View splitLine,
      @NonNull View splitLine0, @NonNull View splitLine2, @NonNull View splitLine4,
      @NonNull View splitLine5, @NonNull View splitLine6, @NonNull FontTextView tvArea,
      @NonNull BoundDrawableTextView tvAreaTitle, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvCompanyAddress, @NonNull BoundDrawableTextView tvCompanyAddressTitle,
      @NonNull FontEditText tvCompanyName, @NonNull BoundDrawableTextView tvCompanyNameTitle,
      @NonNull FontEditText tvCompanySize, @NonNull BoundDrawableTextView tvCompanySizeTitle,
      @NonNull FontTextView tvCompanyType, @NonNull BoundDrawableTextView tvCompanyTypeTitle,
      @NonNull FontEditText tvContact, @NonNull BoundDrawableTextView tvContactTitle,
      @NonNull FontTextView tvCount, @NonNull BoundDrawableTextView tvDescriptionTitle,
      @NonNull FontEditText tvDuty, @NonNull FontTextView tvIndustry,
      @NonNull BoundDrawableTextView tvIndustryTitle, @NonNull FontTextView tvJobName,
      @NonNull BoundDrawableTextView tvJobNameTitle, @NonNull FontTextView tvNotice,
      @NonNull FontEditText tvPhone, @NonNull BoundDrawableTextView tvPhoneTitle,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvWelfare,
      @NonNull BoundDrawableTextView tvWelfareTitle, @NonNull FontTextView tvWorkCash,
      @NonNull BoundDrawableTextView tvWorkCashTitle, @NonNull FontTextView tvWorkEducation,
      @NonNull BoundDrawableTextView tvWorkEducationTitle, @NonNull FontTextView tvWorkYears,
      @NonNull BoundDrawableTextView tvWorkYearsTitle) {
    // Plain field stores in parameter order; the field list, this parameter list and the argument
    // list in bind must stay in the same order, since several neighbouring parameters share a type
    // and a swap would still compile.
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.splitLine = splitLine;
    this.splitLine0 = splitLine0;
    this.splitLine2 = splitLine2;
    this.splitLine4 = splitLine4;
    this.splitLine5 = splitLine5;
    this.splitLine6 = splitLine6;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyAddressTitle = tvCompanyAddressTitle;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvCompanySize = tvCompanySize;
    this.tvCompanySizeTitle = tvCompanySizeTitle;
    this.tvCompanyType = tvCompanyType;
    this.tvCompanyTypeTitle = tvCompanyTypeTitle;
    this.tvContact = tvContact;
    this.tvContactTitle = tvContactTitle;
    this.tvCount = tvCount;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvDuty = tvDuty;
    this.tvIndustry = tvIndustry;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvJobName = tvJobName;
    this.tvJobNameTitle = tvJobNameTitle;
    this.tvNotice = tvNotice;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSubmit = tvSubmit;
    this.tvWelfare = tvWelfare;
    this.tvWelfareTitle = tvWelfareTitle;
    this.tvWorkCash = tvWorkCash;
    this.tvWorkCashTitle = tvWorkCashTitle;
    this.tvWorkEducation = tvWorkEducation;
    this.tvWorkEducationTitle = tvWorkEducationTitle;
    this.tvWorkYears = tvWorkYears;
    this.tvWorkYearsTitle = tvWorkYearsTitle;
  }

  /**
   * Satisfies ViewBinding; returns the same view bind received, so callers can pass it to
   * setContentView or add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the inflated root
   * gets no layout params derived from a parent.
   */
  @NonNull
  public static InfoActivityAddNewJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly.
   */
  @NonNull
  public static InfoActivityAddNewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it never attaches by itself; a non-null parent still
    // supplies layout params for the root, as LayoutInflater does when attachToRoot is false.
    View root = inflater.inflate(R.layout.info_activity_add_new_job, parent, false);
    // Attaching is done here by hand after inflation, so the root is added to parent before bind
    // checks its children; a failing bind therefore leaves the view already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same checked lookup as an externally supplied view.
    return bind(root);
  }

  /**
   * Accepts a view that must already be the root of this layout; any view whose tree lacks one of
   * the ids makes the method throw instead of returning a partial binding.
   */
  @NonNull
  public static InfoActivityAddNewJobBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last looked-up id after a break,
    // which the error message after the block needs.
    int id;
    // Each lookup breaks out of this block on the first null; falling out skips the return and
    // reaches the throw, so code after the block runs only on failure.
    missingId: {
      // The id is stored before each search; for example, if cl_submit is found but divider is
      // not, id holds R.id.divider when the break fires and the message names divider.
      id = R.id.cl_submit;
      // ViewBindings.findChildViewById searches beneath rootView, and the result is assigned to
      // the declared variable type, so the view with this id must be a ConstraintLayout or the
      // assignment fails with a class cast error.
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields; only the first missing id is reported, so a
      // layout missing several ids shows them one at a time.
      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.split_line0;
      View splitLine0 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine0 == null) {
        break missingId;
      }

      id = R.id.split_line2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.split_line4;
      View splitLine4 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine4 == null) {
        break missingId;
      }

      id = R.id.split_line5;
      View splitLine5 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine5 == null) {
        break missingId;
      }

      id = R.id.split_line6;
      View splitLine6 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine6 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      // A null here stops the chain as every other check does; the ids after it are never
      // searched.
      id = R.id.tv_area_title;
      BoundDrawableTextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      FontTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      FontTextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_address_title;
      BoundDrawableTextView tvCompanyAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddressTitle == null) {
        break missingId;
      }

      // The search returns whatever view carries this id, and the FontEditText variable type makes
      // the assignment fail at runtime if the layout uses a different class.
      id = R.id.tv_company_name;
      FontEditText tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      BoundDrawableTextView tvCompanyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_size;
      FontEditText tvCompanySize = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySize == null) {
        break missingId;
      }

      id = R.id.tv_company_size_title;
      BoundDrawableTextView tvCompanySizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanySizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      FontTextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_company_type_title;
      BoundDrawableTextView tvCompanyTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontEditText tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      BoundDrawableTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      BoundDrawableTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // Same pattern as the other editable fields: lookup by id, then typed assignment, then a
      // null check.
      id = R.id.tv_duty;
      FontEditText tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      FontTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_title;
      BoundDrawableTextView tvIndustryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      FontTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_name_title;
      BoundDrawableTextView tvJobNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      BoundDrawableTextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      FontTextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_welfare_title;
      BoundDrawableTextView tvWelfareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_cash;
      FontTextView tvWorkCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCash == null) {
        break missingId;
      }

      id = R.id.tv_work_cash_title;
      BoundDrawableTextView tvWorkCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_education;
      FontTextView tvWorkEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEducation == null) {
        break missingId;
      }

      id = R.id.tv_work_education_title;
      BoundDrawableTextView tvWorkEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEducationTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_years;
      FontTextView tvWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYears == null) {
        break missingId;
      }

      // Last required id; once this passes, every constructor argument is known to be non-null.
      id = R.id.tv_work_years_title;
      BoundDrawableTextView tvWorkYearsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYearsTitle == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout only here, after all child lookups succeed, so
      // a root of another type throws a ClassCastException rather than the missing-id exception.
      return new InfoActivityAddNewJobBinding((ConstraintLayout) rootView, clSubmit, divider,
          splitLine, splitLine0, splitLine2, splitLine4, splitLine5, splitLine6, tvArea,
          tvAreaTitle, tvBaseInfo, tvCompanyAddress, tvCompanyAddressTitle, tvCompanyName,
          tvCompanyNameTitle, tvCompanySize, tvCompanySizeTitle, tvCompanyType, tvCompanyTypeTitle,
          tvContact, tvContactTitle, tvCount, tvDescriptionTitle, tvDuty, tvIndustry,
          tvIndustryTitle, tvJobName, tvJobNameTitle, tvNotice, tvPhone, tvPhoneTitle, tvSubmit,
          tvWelfare, tvWelfareTitle, tvWorkCash, tvWorkCashTitle, tvWorkEducation,
          tvWorkEducationTitle, tvWorkYears, tvWorkYearsTitle);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name so the message names the missing view, and it can itself throw if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, so callers catching a missing-view
    // failure need to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
