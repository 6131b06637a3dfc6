/*
 * Maps the address edit screen layout onto 21 typed view fields held by one immutable binding
 * object. inflate builds the view tree and hands it to bind. bind looks up each id under the root,
 * in alphabetical order of the id names, and either returns a binding with every field set or
 * throws on the first id it cannot find. Each field is final and set once in the private
 * constructor, so a returned binding never holds a null view.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityAddressEditBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. Unlike the other fields it is never
   * looked up by id; it is the view passed to bind, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final FontEditText etAddressDetail;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etMobile;

  /**
   * iconLocate is typed as a FontTextView, not an image view, so callers work with it through the
   * text view API.
   */
  @NonNull
  public final FontTextView iconLocate;

  @NonNull
  public final FontRadioButton rbCompany;

  @NonNull
  public final FontRadioButton rbFemale;

  @NonNull
  public final RadioGroup rbGender;

  @NonNull
  public final FontRadioButton rbHome;

  @NonNull
  public final FontRadioButton rbMale;

  @NonNull
  public final FontRadioButton rbSchool;

  @NonNull
  public final RadioGroup rbTags;

  /**
   * topDivider is held only as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvAddressDetailTitle;

  @NonNull
  public final FontTextView tvAddressName;

  @NonNull
  public final FontTextView tvAddressTitle;

  @NonNull
  public final FontTextView tvContactTitle;

  @NonNull
  public final FontTextView tvMobileTitle;

  @NonNull
  public final FontTextView tvSave;

  @NonNull
  public final FontTextView tvTagTitle;

  /**
   * Private, so a binding can only come from bind, which makes sure each argument was found under
   * the same root before this runs.
   */
  private TakeoutActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddress, @NonNull FontEditText etAddressDetail,
      @NonNull FontEditText etContact, @NonNull FontEditText etMobile,
      @NonNull FontTextView iconLocate, @NonNull FontRadioButton rbCompany,
      @NonNull FontRadioButton rbFemale, @NonNull RadioGroup rbGender,
      @NonNull FontRadioButton rbHome, @NonNull FontRadioButton rbMale,
      @NonNull FontRadioButton rbSchool, @NonNull RadioGroup rbTags, @NonNull View topDivider,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvAddressDetailTitle,
      @NonNull FontTextView tvAddressName, @NonNull FontTextView tvAddressTitle,
      @NonNull FontTextView tvContactTitle, @NonNull FontTextView tvMobileTitle,
      @NonNull FontTextView tvSave, @NonNull FontTextView tvTagTitle) {
    this.rootView = rootView;
    this.clAddress = clAddress;
    this.etAddressDetail = etAddressDetail;
    this.etContact = etContact;
    this.etMobile = etMobile;
    this.iconLocate = iconLocate;
    this.rbCompany = rbCompany;
    this.rbFemale = rbFemale;
    this.rbGender = rbGender;
    this.rbHome = rbHome;
    this.rbMale = rbMale;
    this.rbSchool = rbSchool;
    this.rbTags = rbTags;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvAddressDetailTitle = tvAddressDetailTitle;
    this.tvAddressName = tvAddressName;
    this.tvAddressTitle = tvAddressTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvSave = tvSave;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root then gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static TakeoutActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the parent only
    // supplies layout params here. The addView below does the attaching, which means
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.takeout_activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when attachToParent is true a missing id throws with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityAddressEditBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // turned into a name for the error message.
    int id;
    // Each lookup that returns null breaks out of this block, skipping all later lookups and the
    // constructor call.
    missingId: {
      // Example: if both et_mobile and tv_save are absent, the search stops at et_mobile, the
      // fourth id checked, so only et_mobile is reported.
      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      FontEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_contact;
      FontEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      FontEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.icon_locate;
      FontTextView iconLocate = ViewBindings.findChildViewById(rootView, id);
      if (iconLocate == null) {
        break missingId;
      }

      id = R.id.rb_company;
      FontRadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_female;
      FontRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_gender;
      // rbGender and rbTags are RadioGroup objects found by id like any other view; this method
      // does not check which radio buttons sit inside them.
      RadioGroup rbGender = ViewBindings.findChildViewById(rootView, id);
      if (rbGender == null) {
        break missingId;
      }

      id = R.id.rb_home;
      FontRadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_male;
      FontRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_school;
      FontRadioButton rbSchool = ViewBindings.findChildViewById(rootView, id);
      if (rbSchool == null) {
        break missingId;
      }

      id = R.id.rb_tags;
      RadioGroup rbTags = ViewBindings.findChildViewById(rootView, id);
      if (rbTags == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail_title;
      FontTextView tvAddressDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      FontTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      FontTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_title;
      FontTextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      FontTextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      FontTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      FontTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The root is cast here, so a root that
      // is not a ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new TakeoutActivityAddressEditBinding((ConstraintLayout) rootView, clAddress,
          etAddressDetail, etContact, etMobile, iconLocate, rbCompany, rbFemale, rbGender, rbHome,
          rbMale, rbSchool, rbTags, topDivider, tvAddress, tvAddressDetailTitle, tvAddressName,
          tvAddressTitle, tvContactTitle, tvMobileTitle, tvSave, tvTagTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id, such as one ending in id/et_mobile, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
