/*
 * Binds the views of the info_activity_add_idle_house layout into one object that holds typed,
 * final references to them. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by resource ID in a fixed order, stops at the first one that is absent and
 * throws with that ID's resource name. Only when every lookup succeeds does it call the private
 * constructor. The root must be a ConstraintLayout, because bind casts it, and getRoot hands that
 * same root back.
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

public final class InfoActivityAddIdleHouseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root as the tree bind was
   * given, not through a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to the child view with the matching layout ID, found once in bind.
   * None is reassigned after construction, so a binding stays tied to the one view tree it was
   * built from, and a fresh inflate or bind is needed for another tree.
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
  public final FontTextView etFloor;

  @NonNull
  public final FontEditText etHouseName;

  @NonNull
  public final FontTextView etHouseType;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etPrice;

  @NonNull
  public final FontEditText etSinglePrice;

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

  /**
   * The binding only holds the two RecyclerViews and sets no adapter or layout manager on them;
   * that setup is left to whoever uses the binding.
   */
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

  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvRenovation;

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
   * Private, so the only way to get an instance is through bind, directly or via inflate. Every
   * argument is non-null because bind reaches this constructor only after all of its lookups have
   * succeeded.
   */
  private InfoActivityAddIdleHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontTextView etFloor,
      @NonNull FontEditText etHouseName, @NonNull FontTextView etHouseType,
      @NonNull FontEditText etPhone, @NonNull FontEditText etPrice,
      @NonNull FontEditText etSinglePrice, @NonNull FontEditText etUpAreas,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull RoundImageView ivClear,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvConfigs, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvAddCover, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvRenovation, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvUploadCoverTitle,
      @NonNull FontTextView tvUploadSubTitle, @NonNull FontTextView tvUploadTitle) {
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etFloor = etFloor;
    this.etHouseName = etHouseName;
    this.etHouseType = etHouseType;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etSinglePrice = etSinglePrice;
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
    this.tvRenovation = tvRenovation;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Returns exactly the view that bind received, so the root and every field always belong to the
   * same tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_* attributes on the layout's root element are not resolved
   * against a parent. The returned root is left detached, and the caller must add it to the
   * hierarchy itself.
   */
  @NonNull
  public static InfoActivityAddIdleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddIdleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching is wanted. With true, LayoutInflater
    // would return the parent rather than the layout's own root, and bind would then search and
    // cast the wrong view. The parent is still passed so the root's layout parameters are built
    // for it.
    View root = inflater.inflate(R.layout.info_activity_add_idle_house, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root, not on parent, so views elsewhere in parent that share one
    // of these IDs are never picked up.
    return bind(root);
  }

  @NonNull
  public static InfoActivityAddIdleHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each break skips the
    // constructor call and falls through to the error path below with id still holding the ID that
    // was just tried. For example, if both et_phone and tv_notice are absent, et_phone is checked
    // first, so the thrown message names et_phone only.
    missingId: {
      id = R.id.cl_add_cover;
      // ViewBindings.findChildViewById searches under rootView by ID and returns null when nothing
      // matches. The assignment to the declared type is what fixes the expected class of each
      // child.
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
      // Typed as plain View, so any kind of view with this ID satisfies the lookup.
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

      id = R.id.et_floor;
      FontTextView etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.et_house_name;
      FontEditText etHouseName = ViewBindings.findChildViewById(rootView, id);
      if (etHouseName == null) {
        break missingId;
      }

      id = R.id.et_house_type;
      FontTextView etHouseType = ViewBindings.findChildViewById(rootView, id);
      if (etHouseType == null) {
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

      id = R.id.et_single_price;
      FontEditText etSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (etSinglePrice == null) {
        break missingId;
      }

      id = R.id.et_up_areas;
      FontEditText etUpAreas = ViewBindings.findChildViewById(rootView, id);
      if (etUpAreas == null) {
        break missingId;
      }

      id = R.id.info_appcompatimageview;
      // As with every other lookup, a miss here leaves id as info_appcompatimageview, and the
      // lookups after it are never tried.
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
      // Both RecyclerViews must be present even if they will hold no items; an empty list still
      // needs its view.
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
      // Unlike its neighbours this lookup expects a BoundDrawableTextView, so a FontTextView with
      // this ID would not match the declared type.
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_renovation;
      FontTextView tvRenovation = ViewBindings.findChildViewById(rootView, id);
      if (tvRenovation == null) {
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

      // Reached only when all 33 lookups returned non-null. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new InfoActivityAddIdleHouseBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etContact, etDescription, etFloor, etHouseName, etHouseType, etPhone,
          etPrice, etSinglePrice, etUpAreas, infoAppcompatimageview, ivClear, ivCover, mustTag,
          rvConfigs, rvPictures, tvAddCover, tvAddress, tvArea, tvBaseInfo, tvContactInfo, tvCount,
          tvDetailInfo, tvNotice, tvRenovation, tvSourceFrom, tvSubmit, tvUploadCoverTitle,
          tvUploadSubTitle, tvUploadTitle);
    }
    // Only reached after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing cl_cover is reported by its resource name rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a partly bound object. The
    // failure surfaces at bind time, not later at the first use of a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
