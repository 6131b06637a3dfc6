/*
 * Wraps the info_activity_add_idle_things layout so callers get typed references to its views
 * instead of calling findViewById. Both inflate overloads inflate the layout and then hand the
 * root to bind, which looks up each required child by id and passes them all to the private
 * constructor. If any child is absent, bind stops at the first gap and throws, so a binding object
 * exists only when every field has been found. The fields are final and set once, so the views
 * they point to stay the same for the binding's lifetime.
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
 * A view binding for the info_activity_add_idle_things layout file.
 * <pre>
 *   // For Activities, use binding.getRoot() as the root view in setContentView()
 *   InfoActivityAddIdleThingsBinding binding = InfoActivityAddIdleThingsBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 * </pre>
 */
public final class InfoActivityAddIdleThingsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it and it is never
   * reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, it is set from a successful lookup in bind and is
   * therefore never null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clAddCover;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ConstraintLayout clSubmit;

  /**
   * Typed as plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etContact;

  @NonNull
  public final FontEditText etDescription;

  @NonNull
  public final FontEditText etOriginPrice;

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
  public final FontTextView tvContactInfo;

  @NonNull
  public final FontTextView tvCount;

  /**
   * The only text field here typed as BoundDrawableTextView; the other tv fields are FontTextView,
   * so the layout must keep that class for this id or the lookup assignment fails.
   */
  @NonNull
  public final BoundDrawableTextView tvDetailInfo;

  @NonNull
  public final FontTextView tvNewPercent;

  @NonNull
  public final FontTextView tvNotice;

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

  private InfoActivityAddIdleThingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddCover, @NonNull ConstraintLayout clCover,
      @NonNull ConstraintLayout clSubmit, @NonNull View divider, @NonNull FontEditText etContact,
      @NonNull FontEditText etDescription, @NonNull FontEditText etOriginPrice,
      @NonNull FontEditText etPhone, @NonNull FontEditText etPrice, @NonNull FontEditText etTitle,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull RoundImageView ivClear,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView mustTag,
      @NonNull RecyclerView rvPictures, @NonNull FontTextView tvAddCover,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvBaseInfo,
      @NonNull FontTextView tvContactInfo, @NonNull FontTextView tvCount,
      @NonNull BoundDrawableTextView tvDetailInfo, @NonNull FontTextView tvNewPercent,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvSubmit, @NonNull FontTextView tvType,
      @NonNull FontTextView tvUploadCoverTitle, @NonNull FontTextView tvUploadSubTitle,
      @NonNull FontTextView tvUploadTitle) {
    this.rootView = rootView;
    this.clAddCover = clAddCover;
    this.clCover = clCover;
    this.clSubmit = clSubmit;
    this.divider = divider;
    this.etContact = etContact;
    this.etDescription = etDescription;
    this.etOriginPrice = etOriginPrice;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.ivClear = ivClear;
    this.ivCover = ivCover;
    this.mustTag = mustTag;
    this.rvPictures = rvPictures;
    this.tvAddCover = tvAddCover;
    this.tvArea = tvArea;
    this.tvBaseInfo = tvBaseInfo;
    this.tvContactInfo = tvContactInfo;
    this.tvCount = tvCount;
    this.tvDetailInfo = tvDetailInfo;
    this.tvNewPercent = tvNewPercent;
    this.tvNotice = tvNotice;
    this.tvSourceFrom = tvSourceFrom;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvUploadCoverTitle = tvUploadCoverTitle;
    this.tvUploadSubTitle = tvUploadSubTitle;
    this.tvUploadTitle = tvUploadTitle;
  }

  /**
   * Returns the same root view that bind received, which is what an Activity passes to
   * setContentView or a Fragment returns from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
   * LayoutParams until some container adds it.
   */
  @NonNull
  public static InfoActivityAddIdleThingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityAddIdleThingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent instead
    // of the new root when attaching; bind needs the layout's own root, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.info_activity_add_idle_things, parent, false);
    // Passing the parent above still lets the inflater build LayoutParams matching that parent,
    // even when the root is not added to it.
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the cast happens only after all
   * lookups succeed and would throw ClassCastException there. Works on an already inflated view,
   * such as one an Activity or Fragment obtained elsewhere.
   */
  @NonNull
  public static InfoActivityAddIdleThingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block gives a single failure exit: each break skips the return and falls through
    // to the throw below with id still holding the id that failed. For example, if et_phone is
    // absent, the seven lookups before it succeed, id is set to R.id.et_phone, and the block is
    // left before et_price is searched.
    missingId: {
      id = R.id.cl_add_cover;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; its generic return type lets the result be assigned without an explicit cast.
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
      // Each id is stored in id before its lookup so that a break always reports the id that was
      // just searched, not an earlier one.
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

      id = R.id.et_origin_price;
      FontEditText etOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOriginPrice == null) {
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

      id = R.id.must_tag;
      AppCompatImageView mustTag = ViewBindings.findChildViewById(rootView, id);
      if (mustTag == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      // A missing RecyclerView ends the lookup here, just as for the simpler views; no adapter or
      // layout manager is set up in this class.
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
      // If the view with this id is of another class, the assignment fails with ClassCastException
      // rather than taking the missing-view path.
      BoundDrawableTextView tvDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_new_percent;
      FontTextView tvNewPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPercent == null) {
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

      // This is the last lookup; getting past it means all 29 children were found.
      id = R.id.tv_upload_title;
      FontTextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several share a
      // type and a swap would compile but bind the wrong view to a field.
      return new InfoActivityAddIdleThingsBinding((ConstraintLayout) rootView, clAddCover, clCover,
          clSubmit, divider, etContact, etDescription, etOriginPrice, etPhone, etPrice, etTitle,
          infoAppcompatimageview, ivClear, ivCover, mustTag, rvPictures, tvAddCover, tvArea,
          tvBaseInfo, tvContactInfo, tvCount, tvDetailInfo, tvNewPercent, tvNotice, tvSourceFrom,
          tvSubmit, tvType, tvUploadCoverTitle, tvUploadSubTitle, tvUploadTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/et_phone, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind; callers get no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
