/*
 * Binds the info_item_my_lease_house layout to nineteen typed child-view fields plus its
 * ConstraintLayout root. The inflate methods create the view tree and pass its root to bind. bind
 * resolves each id in turn and returns a new instance only when none is missing. On the first
 * missing id, it throws an exception carrying that id's resource name. Callers read the views
 * through the final fields and getRoot; nothing in the class changes after construction.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

/**
 * As a ViewBinding, it offers getRoot for the code that places this item in a container. The
 * view-specific fields are public and final.
 */
public final class InfoItemMyLeaseHouseBinding implements ViewBinding {
  /**
   * Assigned from bind's cast of the inflated root to ConstraintLayout; a root of any other type
   * makes bind throw a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on every instance, because bind stops before construction if any of the nineteen
   * lookups fails.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivUpDown;

  @NonNull
  public final LinearLayout llUpDown;

  /**
   * The view with id room_labels must be a LabelsView or subclass for the typed assignment in bind
   * to succeed.
   */
  @NonNull
  public final LabelsView roomLabels;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvHouseName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Private, so instances come only from bind. The parameters are filled in the order bind found
   * the views.
   */
  private InfoItemMyLeaseHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LinearLayout llUpDown,
      @NonNull LabelsView roomLabels, @NonNull FontTextView tvArea, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEdit,
      @NonNull FontTextView tvHouseName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvPriceUnit,
      @NonNull FontTextView tvUpDown) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPublish = clPublish;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivCover = ivCover;
    this.ivState = ivState;
    this.ivUpDown = ivUpDown;
    this.llUpDown = llUpDown;
    this.roomLabels = roomLabels;
    this.tvArea = tvArea;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHouseName = tvHouseName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged; repeated calls do not create or look up views.
    return rootView;
  }

  @NonNull
  public static InfoItemMyLeaseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller gets a detached root
    // whose layout params come only from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyLeaseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so it returns the item root and not
    // the parent. When parent is non-null, it is still used to build layout params of the matching
    // type.
    View root = inflater.inflate(R.layout.info_item_my_lease_house, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a bind failure leaves the new root already inside parent.
    return bind(root);
  }

  @NonNull
  public static InfoItemMyLeaseHouseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches under rootView and returns null for an absent id, which drives
      // each break below.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_up_down;
      AppCompatImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.room_labels;
      // Checked after ll_up_down and before tv_area, so if room_labels and tv_area are both
      // missing, the exception names room_labels.
      LabelsView roomLabels = ViewBindings.findChildViewById(rootView, id);
      if (roomLabels == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      FontTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      FontTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_house_name;
      FontTextView tvHouseName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // Constructed only when all nineteen views are present; the cast of rootView is applied
      // here, after the id checks.
      return new InfoItemMyLeaseHouseBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivCover, ivState, ivUpDown, llUpDown, roomLabels, tvArea,
          tvCollect, tvDelete, tvEdit, tvHouseName, tvPrice, tvPriceTitle, tvPriceUnit, tvUpDown);
    }
    // id keeps the value from the last assignment before the break. If tv_price_unit is the first
    // missing view, id is R.id.tv_price_unit, and getResourceName gives its full name, including
    // package and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order appears in the message; later ids are not checked once
    // the block has been left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
