/*
 * Binds the views of the info_activity_add_idle_car layout to typed final fields, so callers reach
 * each child without looking it up again. A caller either inflates the layout with one of the two
 * inflate overloads, which pass the new view tree to bind, or hands an already inflated root
 * straight to bind. bind looks up all 36 child views by id in a fixed order and stops at the first
 * one that is absent, throwing an exception that names that id. The constructor runs only when
 * every lookup succeeds. The binding holds the same view objects that live in the hierarchy, so
 * changes made through its fields show on screen.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

/**
 * Instances come only from bind, because the constructor is private, so every field of a live
 * instance points at a view that was found in the layout.
 */
public final class InfoActivityAddIdleCarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null once constructed; callers may use them without
   * null checks, as bind refuses to build a binding with any view missing.
   */
  @NonNull
  public final ConstraintLayout clAddCover;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  @NonNull
  public final FontEditText etMales;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etPrice;

  @NonNull
  public final FontEditText etTitle;

  @NonNull
  public final AppCompatImageView infoAppcompatimageview;

  @NonNull
  public final RoundImageView ivClear;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LabelsView labelSpec;

  @NonNull
  public final AppCompatImageView mustTag;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final FontTextView tvAddCover;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvColor;

  @NonNull
  public final FontTextView tvConfigTitle;

  @NonNull
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  /**
   * Declared as BoundDrawableTextView rather than FontTextView, so the layout must give
   * tv_detail_info that type or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvInsure1;

  @NonNull
  public final FontTextView tvInsure2;

  @NonNull
  public final FontTextView tvMortgage;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvRegisterTime;

  @NonNull
  public final BoundDrawableTextView tvSeatCount;

  @NonNull
  public final FontTextView tvSourceFrom;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvType;

  @NonNull
  public final FontTextView tvUploadCoverTitle;

  @NonNull
  public final FontTextView tvUploadSubTitle;

  @NonNull
  public final FontTextView tvUploadTitle;

  /**
   * The parameter order must match the argument order in bind exactly; many neighbours share the
   * type FontTextView, so swapping two of them still compiles but binds the wrong view to a field.
   */
  private InfoActivityAddIdleCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontEditText etMales,
      @NonNull FontEditText etPhone, @NonNull FontEditText etPrice,
      @NonNull FontEditText etTitle, @NonNull AppCompatImageView infoAppcompatimageview,
      @NonNull RoundImageView ivClear, @NonNull RoundImageView ivCover,
      @NonNull LabelsView labelSpec, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvPictures, @NonNull FontTextView tvAddCover,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvColor, @NonNull FontTextView tvConfigTitle,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvInsure1,
      @NonNull FontTextView tvInsure2, @NonNull FontTextView tvMortgage,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvRegisterTime,
      @NonNull BoundDrawableTextView tvSeatCount, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvType,
      @NonNull FontTextView tvUploadCoverTitle, @NonNull FontTextView tvUploadSubTitle,
      @NonNull FontTextView tvUploadTitle) {
    // Stores references to the views passed in, not new views, so the binding and the hierarchy
    // share the same objects.
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etMales = etMales;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.labelSpec = labelSpec;
    this.mustTag = mustTag;
    this.rvPictures = rvPictures;
    this.tvAddCover = tvAddCover;
    this.tvArea = tvArea;
    this.tvBaseInfo = tvBaseInfo;
    this.tvColor = tvColor;
    this.tvConfigTitle = tvConfigTitle;
    this.tvContactInfo = tvContactInfo;
    this.tvCount = tvCount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvInsure1 = tvInsure1;
    this.tvInsure2 = tvInsure2;
    this.tvMortgage = tvMortgage;
    this.tvNotice = tvNotice;
    this.tvRegisterTime = tvRegisterTime;
    this.tvSeatCount = tvSeatCount;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to resolve the root element's layout
   * attributes against and the root is returned detached.
   */
  @NonNull
  public static InfoActivityAddIdleCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; it must be non-null
   * whenever attachToParent is true, because addView is called on it below.
   */
  @NonNull
  public static InfoActivityAddIdleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the inflated layout root, not the parent,
    // comes back and can be passed to bind.
    View root = inflater.inflate(R.layout.info_activity_add_idle_car, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws because a view is missing, the root
      // has already been added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, but it must be a ConstraintLayout holding every required id below it,
   * or bind throws.
   */
  @NonNull
  public static InfoActivityAddIdleCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    // Every successful path returns from inside this labelled block, so reaching the code after it
    // always means a lookup failed, with id still holding the failing id.
    missingId: {
      // Lookups run in this fixed order and the first missing view ends the search; for example,
      // if both et_phone and tv_type are absent, only et_phone is reported.
      id = R.id.cl_add_cover;
      // findChildViewById is generic, so its result is cast to the variable's declared type at
      // this assignment; a view of another type under this id throws ClassCastException here
      // rather than returning null.
      ConstraintLayout clAddCover = ViewBindings.findChildViewById(rootView, id);
      if (clAddCover == null) {
        break missingId;
      }

      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cl_submit;
      ConstraintLayout clSubmit = ViewBindings.findChildViewById(rootView, id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any kind of view with the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_contact;
      FontEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_description;
      FontEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_males;
      FontEditText etMales = ViewBindings.findChildViewById(rootView, id);
      if (etMales == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      FontEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_title;
      FontEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.info_appcompatimageview;
      AppCompatImageView infoAppcompatimageview = ViewBindings.findChildViewById(rootView, id);
      if (infoAppcompatimageview == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      RoundImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.label_spec;
      // The layout must declare label_spec as a LabelsView; a view of another type fails at this
      // assignment.
      LabelsView labelSpec = ViewBindings.findChildViewById(rootView, id);
      if (labelSpec == null) {
        break missingId;
      }

      id = R.id.must_tag;
      AppCompatImageView mustTag = ViewBindings.findChildViewById(rootView, id);
      if (mustTag == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      // rv_pictures must be a RecyclerView for the same reason, though this lookup sets no adapter
      // or layout manager on it.
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_add_cover;
      FontTextView tvAddCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCover == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_base_info;
      FontTextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_color;
      FontTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      FontTextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      FontTextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_insure1;
      FontTextView tvInsure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure1 == null) {
        break missingId;
      }

      id = R.id.tv_insure2;
      FontTextView tvInsure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure2 == null) {
        break missingId;
      }

      id = R.id.tv_mortgage;
      FontTextView tvMortgage = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgage == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      FontTextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_seat_count;
      // Like tv_detail_info, this id must be a BoundDrawableTextView in the layout, not just any
      // text view.
      BoundDrawableTextView tvSeatCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatCount == null) {
        break missingId;
      }

      id = R.id.tv_source_from;
      FontTextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload_cover_title;
      FontTextView tvUploadCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCoverTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_sub_title;
      FontTextView tvUploadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      FontTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // The root is cast only after all 36 lookups pass, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException, not with the missing-view message below.
      return new InfoActivityAddIdleCarBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etContact, etDescription, etMales, etPhone, etPrice, etTitle,
          infoAppcompatimageview, ivClear, ivCover, labelSpec, mustTag, rvPictures, tvAddCover,
          tvArea, tvBaseInfo, tvColor, tvConfigTitle, tvContactInfo, tvCount, tvDetailInfo,
          tvInsure1, tvInsure2, tvMortgage, tvNotice, tvRegisterTime, tvSeatCount, tvSourceFrom,
          tvSubmit, tvType, tvUploadCoverTitle, tvUploadSubTitle, tvUploadTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message shows a readable name such as one ending in id/tv_submit instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so callers
    // that catch it can tell which required child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
