/*
 * Holds typed references to the views of the info_activity_add_turn_shop layout, so callers can
 * reach each view without their own ID lookups. The two inflate overloads build the layout from a
 * LayoutInflater and pass its root to bind. bind resolves every required child by ID in a fixed
 * order and throws as soon as one is absent. Otherwise it hands all found views to the private
 * constructor. After that the object holds no other state, and getRoot returns the same
 * ConstraintLayout that bind received.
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
 * Every view field is public final and set once in the constructor, so a binding stays tied to the
 * hierarchy it was bound to; a newly inflated copy of the layout needs a new binding from inflate
 * or bind.
 */
public final class InfoActivityAddTurnShopBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very View passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddCover;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final View divider;

  /**
   * Declared as FontTextView rather than FontEditText, like etFloor, so callers get only the
   * text-view type for it despite the et prefix.
   */
  @NonNull
  public final FontTextView etAddressLevel;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  /**
   * Typed FontTextView, unlike the FontEditText fields around it; bind looks it up with this type,
   * so the layout element must be compatible with it.
   */
  @NonNull
  public final FontTextView etFloor;

  @NonNull
  public final FontEditText etMonthly;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etRentDuration;

  @NonNull
  public final FontEditText etShopTitle;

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
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  /**
   * The only field of type BoundDrawableTextView; every other text field is a FontTextView or
   * FontEditText.
   */
  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvNotice;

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
   * Private, so instances come only from bind, which passes only non-null views. Many neighbouring
   * parameters share a type, such as the FontEditText and FontTextView runs. A reordering at the
   * call in bind would therefore still compile but wire the wrong view into a field.
   */
  private InfoActivityAddTurnShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider,
      @NonNull FontTextView etAddressLevel, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontTextView etFloor,
      @NonNull FontEditText etMonthly, @NonNull FontEditText etPhone,
      @NonNull FontEditText etRentDuration, @NonNull FontEditText etShopTitle,
      @NonNull FontEditText etUpAreas, @NonNull AppCompatImageView infoAppcompatimageview,
      @NonNull RoundImageView ivClear, @NonNull RoundImageView ivCover,
      @NonNull AppCompatImageView mustTag, @NonNull RecyclerView rvConfigs,
      @NonNull RecyclerView rvPictures, @NonNull FontTextView tvAddCover,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvBaseInfo, @NonNull FontTextView tvContactInfo,
      @NonNull FontTextView tvCount, @NonNull BoundDrawableTextView tvDetailInfo,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvUploadCoverTitle,
      @NonNull FontTextView tvUploadSubTitle, @NonNull FontTextView tvUploadTitle) {
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etAddressLevel = etAddressLevel;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etFloor = etFloor;
    this.etMonthly = etMonthly;
    this.etPhone = etPhone;
    this.etRentDuration = etRentDuration;
    this.etShopTitle = etShopTitle;
    this.etUpAreas = etUpAreas;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.mustTag = mustTag;
    this.rvConfigs = rvConfigs;
    this.rvPictures = rvPictures;
    this.tvAddCover = tvAddCover;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvBaseInfo = tvBaseInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvCount = tvCount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvNotice = tvNotice;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivityAddTurnShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container from which to build LayoutParams;
    // the root's layout_ attributes take effect only once a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddTurnShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build LayoutParams
    // from it. Attaching is done separately below, which keeps the returned View the inflated
    // layout root rather than the parent that bind could not handle.
    View root = inflater.inflate(R.layout.info_activity_add_turn_shop, parent, false);
    // With attachToParent true, parent must be non-null, since it is dereferenced by addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoActivityAddTurnShopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the error message below reports.
    int id;
    // Each lookup assigns id before searching, then breaks out of the block on null, so only the
    // first missing view in this order is reported. For example, if cl_add_cover is found but
    // cl_cover is not, the block exits with id equal to R.id.cl_cover and no later lookup runs.
    missingId: {
      id = R.id.cl_add_cover;
      // findChildViewById searches the root's children and their descendants, so a view nested
      // anywhere inside the layout is found, not only a direct child.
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

      id = R.id.et_address_level;
      // The generic result takes its type from this variable, so a view of an incompatible class
      // under this ID fails with ClassCastException at this assignment instead of producing null.
      FontTextView etAddressLevel = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLevel == null) {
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

      id = R.id.et_floor;
      FontTextView etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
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

      id = R.id.et_rent_duration;
      FontEditText etRentDuration = ViewBindings.findChildViewById(rootView, id);
      if (etRentDuration == null) {
        break missingId;
      }

      id = R.id.et_shop_title;
      FontEditText etShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (etShopTitle == null) {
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

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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

      // Reached only when every lookup above succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other root type throws ClassCastException here even if all
      // children were found.
      return new InfoActivityAddTurnShopBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etAddressLevel, etContact, etDescription, etFloor, etMonthly, etPhone,
          etRentDuration, etShopTitle, etUpAreas, infoAppcompatimageview, ivClear, ivCover, mustTag,
          rvConfigs, rvPictures, tvAddCover, tvAddress, tvArea, tvBaseInfo, tvContactInfo, tvCount,
          tvDetailInfo, tvNotice, tvSourceFrom, tvSubmit, tvUploadCoverTitle, tvUploadSubTitle,
          tvUploadTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the cl_cover
    // case above the message ends with id/cl_cover.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller holding the @NonNull result never gets a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
