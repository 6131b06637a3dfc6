/*
 * Binds one screen's layout to typed references so callers can reach each child view without doing
 * their own lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind then looks up each child by ID, one after another in field order, and either builds
 * the holder or throws an exception naming the first ID it could not find. Every field is final
 * and is set once in the private constructor, so bind, called directly or through inflate, is the
 * only way to get an instance. getRoot returns the top ConstraintLayout that all the other views
 * sit inside.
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

public final class InfoActivityAddLeaseHouseBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout. Unlike the child references, it
   * is private and can only be read through getRoot.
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
   * Typed as a plain View, so the lookup accepts any view class that carries this ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  /**
   * Declared as a FontTextView, not a FontEditText like most of the other et-prefixed fields, so
   * only the text view API is available through this reference.
   */
  @NonNull
  public final FontTextView etFloor;

  @NonNull
  public final FontEditText etHouseTitle;

  /**
   * Also a FontTextView despite the et prefix, so callers get the text view API here, not the edit
   * text API.
   */
  @NonNull
  public final FontTextView etHouseType;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final FontEditText etPrice;

  @NonNull
  public final FontEditText etUpAreas;

  /**
   * Typed as AppCompatImageView, not RoundImageView like the iv-prefixed image fields.
   */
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
   * The only field typed as BoundDrawableTextView; a view with this ID must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvLeaseType;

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
   * Only bind calls this, and only after every lookup has returned non-null, so no argument is
   * null in practice. Each reference is stored as given.
   */
  private InfoActivityAddLeaseHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontTextView etFloor,
      @NonNull FontEditText etHouseTitle, @NonNull FontTextView etHouseType,
      @NonNull FontEditText etPhone, @NonNull FontEditText etPrice, @NonNull FontEditText etUpAreas,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull RoundImageView ivClear,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvConfigs, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvAddCover, @NonNull FontTextView tvAddress, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvBaseInfo, @NonNull FontTextView tvContactInfo,
      @NonNull FontTextView tvCount, @NonNull BoundDrawableTextView tvDetailInfo,
      @NonNull FontTextView tvLeaseType, @NonNull FontTextView tvNotice,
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
    this.etFloor = etFloor;
    this.etHouseTitle = etHouseTitle;
    this.etHouseType = etHouseType;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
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
    this.tvLeaseType = tvLeaseType;
    this.tvNotice = tvNotice;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root view this holder was bound to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater therefore has no parent to build layout
   * params from, and the root's layout_ attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static InfoActivityAddLeaseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can resolve the root's layout_ attributes against it.
   * attachToParent only controls whether the new root is also added to that parent.
   */
  @NonNull
  public static InfoActivityAddLeaseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. LayoutInflater returns
    // the parent when attachToRoot is true, and the layout root is needed here as the argument to
    // bind.
    View root = inflater.inflate(R.layout.info_activity_add_lease_house, parent, false);
    // A caller that passes true must also pass a non-null parent, because parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast when building the result throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static InfoActivityAddLeaseHouseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup breaks out of this block when it finds nothing, and control drops to the
    // exception below. The return inside the block is the only normal exit. For example, if
    // cl_add_cover is found but cl_cover is not, id still holds R.id.cl_cover when the break
    // fires, and none of the later IDs are checked.
    missingId: {
      id = R.id.cl_add_cover;
      // Searches the descendants of rootView for the ID. The result is assigned to the declared
      // type without a type test, so a view with the right ID but an incompatible class fails with
      // ClassCastException, not with the missing-view message.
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

      id = R.id.et_floor;
      FontTextView etFloor = ViewBindings.findChildViewById(rootView, id);
      if (etFloor == null) {
        break missingId;
      }

      id = R.id.et_house_title;
      FontEditText etHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHouseTitle == null) {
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
      // rvConfigs and rvPictures are only looked up here. No adapter or layout manager is set in
      // this class.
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
      // The lookup succeeds only if the view with this ID is a BoundDrawableTextView; any other
      // class throws at this assignment.
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_lease_type;
      FontTextView tvLeaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaseType == null) {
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

      // The last lookup. If it finds a view, every required child has been found and the holder
      // can be built.
      id = R.id.tv_upload_title;
      FontTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two arguments of the same type, such as two FontEditTexts, would still compile
      // but would bind the wrong views.
      return new InfoActivityAddLeaseHouseBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etContact, etDescription, etFloor, etHouseTitle, etHouseType, etPhone,
          etPrice, etUpAreas, infoAppcompatimageview, ivClear, ivCover, mustTag, rvConfigs,
          rvPictures, tvAddCover, tvAddress, tvArea, tvBaseInfo, tvContactInfo, tvCount,
          tvDetailInfo, tvLeaseType, tvNotice, tvSourceFrom, tvSubmit, tvUploadCoverTitle,
          tvUploadSubTitle, tvUploadTitle);
    }
    // Turns the numeric ID into its resource name, in the package:type/name form, so the message
    // is readable. If the ID is unknown to these resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException. This signals that the inflated
    // layout lacks a child that this holder requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
