/*
 * Connects one inflated layout resource to typed references for the views inside it. Callers
 * either go through inflate, which builds the view tree from R.layout.info_activity_add_lease_shop
 * and hands its root to bind, or call bind directly on a root they already hold. bind finds each
 * required child by id. The private constructor runs only once all of them are found, so every
 * public field is set and non-null afterward. getRoot returns the same root that bind received,
 * cast to ConstraintLayout, and no field changes after construction.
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
 * Each public field mirrors one id in the layout, and its declared type is the type bind asks
 * findChildViewById for, so renaming or retyping a view in the XML has to be matched here.
 */
public final class InfoActivityAddLeaseShopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, never a parent
   * it was attached to.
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
   * Typed as plain View, so any kind of widget at R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Declared FontTextView, unlike the FontEditText type of most et-prefixed fields; the same holds
   * for etFloor, so code using these two gets no FontEditText members.
   */
  @NonNull
  public final FontTextView etAddressLevel;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  @NonNull
  public final FontTextView etFloor;

  @NonNull
  public final FontEditText etHouseTitle;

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
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvBaseInfo;

  @NonNull
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  /**
   * The one field of type BoundDrawableTextView; bind requests that exact type for
   * R.id.tv_detail_info.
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
   * Private so that only bind can build an instance, and only after all 31 lookups returned
   * non-null views; the argument order here must match the call at the end of bind.
   */
  private InfoActivityAddLeaseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider,
      @NonNull FontTextView etAddressLevel, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontTextView etFloor,
      @NonNull FontEditText etHouseTitle, @NonNull FontEditText etMonthly,
      @NonNull FontEditText etPhone, @NonNull FontEditText etUpAreas,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull RoundImageView ivClear,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvConfigs, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvAddCover, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvSourceFrom, @NonNull FontTextView tvSubmit,
      @NonNull FontTextView tvUploadCoverTitle, @NonNull FontTextView tvUploadSubTitle,
      @NonNull FontTextView tvUploadTitle) {
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etAddressLevel = etAddressLevel;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etFloor = etFloor;
    this.etHouseTitle = etHouseTitle;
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

  /**
   * Returns the root passed to bind, which inflate does not replace with the parent even when
   * attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot build layout
   * params for the root, so layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static InfoActivityAddLeaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddLeaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // attaching is then done by hand, so bind still receives that root.
    View root = inflater.inflate(R.layout.info_activity_add_lease_shop, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and their descendants, so rootView's own id is never matched; only the final cast to
   * ConstraintLayout applies to rootView itself.
   */
  @NonNull
  public static InfoActivityAddLeaseShopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    // A break from anywhere in this labeled block skips the return and lands on the error path
    // after it.
    missingId: {
      // id is written before every lookup, so after a break it still holds the id that failed; for
      // example, if cl_add_cover is found but cl_cover is not, the error names cl_cover and the
      // remaining 29 lookups never run.
      id = R.id.cl_add_cover;
      // The result type is inferred from the variable, so a view of another class at this id
      // raises ClassCastException at this assignment rather than the missing-view error.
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

      id = R.id.et_house_title;
      FontEditText etHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (etHouseTitle == null) {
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

      // The two RecyclerView references are only located here; bind sets no adapter or layout
      // manager on them, so that is left to the caller.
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

      // Last required lookup; getting past it means all 31 views exist.
      id = R.id.tv_upload_title;
      FontTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Reached only when no lookup failed. rootView is cast without a check, so a layout whose
      // root is not a ConstraintLayout fails with ClassCastException instead of a missing-id
      // message.
      return new InfoActivityAddLeaseShopBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etAddressLevel, etContact, etDescription, etFloor, etHouseTitle,
          etMonthly, etPhone, etUpAreas, infoAppcompatimageview, ivClear, ivCover, mustTag,
          rvConfigs, rvPictures, tvAddCover, tvAddress, tvArea, tvBaseInfo, tvContactInfo, tvCount,
          tvDetailInfo, tvNotice, tvSourceFrom, tvSubmit, tvUploadCoverTitle, tvUploadSubTitle,
          tvUploadTitle);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/cl_cover, which reads more clearly in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers cannot tell it apart from other
    // null errors by type alone; the message prefix is what identifies it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
