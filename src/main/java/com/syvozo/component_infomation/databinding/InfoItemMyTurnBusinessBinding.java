/*
 * Inflates R.layout.info_item_my_turn_business, or binds an existing view built from it, and holds
 * eighteen child views as public final fields beside the ConstraintLayout root. Control runs from
 * either inflate overload into bind, which resolves each id in turn and leaves its labelled block
 * on the first null. Only when every id is found does it call the private constructor. Every
 * instance therefore carries a non-null reference in each field, and a layout that lacks any of
 * the ids produces an exception naming the first one absent instead of a binding.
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

public final class InfoItemMyTurnBusinessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the object bind was given, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Named labels and looked up under R.id.labels, unlike the roomLabels field of the lease shop
   * binding, so code shared between these item layouts cannot assume one field name for the
   * LabelsView.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Only bind calls this, and only after all eighteen lookups have succeeded, so it needs no null
   * checks.
   */
  private InfoItemMyTurnBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LabelsView labels,
      @NonNull LinearLayout llUpDown, @NonNull FontTextView tvArea, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEdit, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceUnit, @NonNull FontTextView tvTitle,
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
    this.labels = labels;
    this.llUpDown = llUpDown;
    this.tvArea = tvArea;
    this.tvCollect = tvCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemMyTurnBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attachment; the root then has no LayoutParams taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyTurnBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's own root, not the parent, while still
    // letting the parent supply LayoutParams.
    View root = inflater.inflate(R.layout.info_item_my_turn_business, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the inflated view stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static InfoItemMyTurnBusinessBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The order of the lookups below fixes which id is named when several are missing; reordering
    // them changes the message, not the result on success.
    missingId: {
      id = R.id.cl_container;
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

      id = R.id.labels;
      // Assigned to LabelsView, so the XML under labels must declare that class or a subclass, or
      // the assignment fails with a ClassCastException.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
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

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with a ClassCastException if the layout's root is
      // another type, even though every child lookup passed.
      return new InfoItemMyTurnBusinessBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivCover, ivState, ivUpDown, labels, llUpDown, tvArea,
          tvCollect, tvDelete, tvEdit, tvPrice, tvPriceUnit, tvTitle, tvUpDown);
    }
    // Example: with ll_up_down absent, the block exits after labels is found, id holds
    // R.id.ll_up_down, and the message names <package>:id/ll_up_down.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns a partly filled object; this throw is the only other way out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
