/*
 * Holds direct references to the views of the info_activity_add_business layout so callers avoid
 * repeated id lookups. The inflate overloads build the view tree from that layout and pass it to
 * bind. bind resolves each required child id in a fixed order, stores the results in public final
 * fields through the private constructor, and exposes the tree's root through getRoot. A binding
 * is either complete or not created: the first id that cannot be found aborts bind with a
 * NullPointerException naming that id.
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
import com.syvozo.component_infomation.R;

/**
 * Every field is assigned once in the constructor and never changes, so an instance stays tied to
 * the one view tree it was bound to; binding another tree needs a new call to bind.
 */
public final class InfoActivityAddBusinessBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the passed view to ConstraintLayout
   * before it lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddCover;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * Declared as plain View, so callers get no subclass methods on it without a cast, and bind
   * accepts any view type under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  @NonNull
  public final FontEditText etHouseTitle;

  @NonNull
  public final FontEditText etIndustry;

  @NonNull
  public final FontEditText etMonthly;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etUpAreas;

  @NonNull
  public final AppCompatImageView infoAppcompatimageview;

  @NonNull
  public final RoundImageView ivClear;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView mustTag;

  @NonNull
  public final RecyclerView rvConfigs;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final FontTextView tvAddCover;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvAddressLevel;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvBusinessDetailInfo;

  @NonNull
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvFloor;

  @NonNull
  public final FontTextView tvHasShop;

  @NonNull
  public final FontTextView tvNotice;

  /**
   * Editable like the et fields despite its tv prefix, because bind looks up tv_rent_duration as a
   * FontEditText.
   */
  @NonNull
  public final FontEditText tvRentDuration;

  /**
   * Also a FontEditText under a tv name, so text entry, not only display, happens in this view.
   */
  @NonNull
  public final FontEditText tvRentPrice;

  @NonNull
  public final FontTextView tvSourceFrom;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvUploadCoverTitle;

  @NonNull
  public final FontTextView tvUploadSubTitle;

  @NonNull
  public final FontTextView tvUploadTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; it
   * only stores references and performs no checks of its own.
   */
  private InfoActivityAddBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontEditText etHouseTitle,
      @NonNull FontEditText etIndustry, @NonNull FontEditText etMonthly,
      @NonNull FontEditText etPhone, @NonNull FontEditText etUpAreas,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull RoundImageView ivClear,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvConfigs, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvAddCover, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvAddressLevel, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvBaseInfo, @NonNull FontTextView tvBusinessDetailInfo,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvFloor,
      @NonNull FontTextView tvHasShop, @NonNull FontTextView tvNotice,
      @NonNull FontEditText tvRentDuration, @NonNull FontEditText tvRentPrice,
      @NonNull FontTextView tvSourceFrom, @NonNull FontTextView tvSubmit,
      @NonNull FontTextView tvUploadCoverTitle, @NonNull FontTextView tvUploadSubTitle,
      @NonNull FontTextView tvUploadTitle) {
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etHouseTitle = etHouseTitle;
    this.etIndustry = etIndustry;
    this.etMonthly = etMonthly;
    this.etPhone = etPhone;
    this.etUpAreas = etUpAreas;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.mustTag = mustTag;
    this.rvConfigs = rvConfigs;
    this.rvPictures = rvPictures;
    this.tvAddCover = tvAddCover;
    this.tvAddress = tvAddress;
    this.tvAddressLevel = tvAddressLevel;
    this.tvArea = tvArea;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBusinessDetailInfo = tvBusinessDetailInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvCount = tvCount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvFloor = tvFloor;
    this.tvHasShop = tvHasShop;
    this.tvNotice = tvNotice;
    this.tvRentDuration = tvRentDuration;
    this.tvRentPrice = tvRentPrice;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static InfoActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that container, but
    // attach is always false so the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.info_activity_add_business, parent, false);
    // Attaching is done by hand; calling with attachToParent true and a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static InfoActivityAddBusinessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the last id tried,
    // which the error message below reports.
    int id;
    // Each step records the id, searches the tree and breaks out on null. If several ids are
    // missing, only the first one in this sequence is reported.
    missingId: {
      id = R.id.cl_add_cover;
      // findChildViewById returns a generic type, so a view found under this id but of another
      // class fails the assignment with ClassCastException rather than yielding null.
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

      id = R.id.et_house_title;
      FontEditText etHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHouseTitle == null) {
        break missingId;
      }

      id = R.id.et_industry;
      FontEditText etIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etIndustry == null) {
        break missingId;
      }

      id = R.id.et_monthly;
      FontEditText etMonthly = ViewBindings.findChildViewById(rootView, id);
      if (etMonthly == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_up_areas;
      FontEditText etUpAreas = ViewBindings.findChildViewById(rootView, id);
      if (etUpAreas == null) {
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

      id = R.id.must_tag;
      AppCompatImageView mustTag = ViewBindings.findChildViewById(rootView, id);
      if (mustTag == null) {
        break missingId;
      }

      // Both lists are only located here; this class sets no adapter or layout manager on them, so
      // the caller has to before any item appears.
      id = R.id.rv_configs;
      RecyclerView rvConfigs = ViewBindings.findChildViewById(rootView, id);
      if (rvConfigs == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tv_add_cover;
      FontTextView tvAddCover = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_level;
      FontTextView tvAddressLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLevel == null) {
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

      id = R.id.tv_business_detail_info;
      FontTextView tvBusinessDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessDetailInfo == null) {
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

      // The only lookup in this method that expects a BoundDrawableTextView; a plain FontTextView
      // under tv_detail_info would fail the assignment.
      id = R.id.tv_detail_info;
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      FontTextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_has_shop;
      FontTextView tvHasShop = ViewBindings.findChildViewById(rootView, id);
      if (tvHasShop == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Fetched as FontEditText although its id starts with tv, matching the field type declared
      // above.
      id = R.id.tv_rent_duration;
      FontEditText tvRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDuration == null) {
        break missingId;
      }

      id = R.id.tv_rent_price;
      FontEditText tvRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPrice == null) {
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

      // Arguments are positional and many share a type, so swapping two FontTextView values here
      // would still compile but wire fields to the wrong views. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new InfoActivityAddBusinessBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etContact, etDescription, etHouseTitle, etIndustry, etMonthly, etPhone,
          etUpAreas, infoAppcompatimageview, ivClear, ivCover, mustTag, rvConfigs, rvPictures,
          tvAddCover, tvAddress, tvAddressLevel, tvArea, tvBaseInfo, tvBusinessDetailInfo,
          tvContactInfo, tvCount, tvDetailInfo, tvFloor, tvHasShop, tvNotice, tvRentDuration,
          tvRentPrice, tvSourceFrom, tvSubmit, tvUploadCoverTitle, tvUploadSubTitle, tvUploadTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, for example com.syvozo.component_infomation:id/tv_submit when tv_submit is the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
