/*
 * Inflates the layout R.layout.info_item_my_lease_shop, or wraps a view already inflated from it,
 * and exposes nineteen of its child views as public final fields beside the ConstraintLayout root.
 * Both inflate overloads end in bind, which looks up every required id in a fixed order and only
 * then calls the private constructor, so any instance that exists holds a non-null reference in
 * every field. A missing id stops binding at the first gap and throws, so no partly filled object
 * is ever returned. The root must be a ConstraintLayout, because bind casts it before
 * construction.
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

public final class InfoItemMyLeaseShopBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, as the ViewBinding interface requires; it is the
   * same object bind received, narrowed to ConstraintLayout.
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

  @NonNull
  public final LinearLayout llUpDown;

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
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Private so that bind is the only way in: by the time this runs, every argument has already
   * passed its null check there.
   */
  private InfoItemMyLeaseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LinearLayout llUpDown,
      @NonNull LabelsView roomLabels, @NonNull FontTextView tvArea, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEdit, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvPriceUnit,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvUpDown) {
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
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShopName = tvShopName;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_width and layout_height are
   * not resolved against any container.
   */
  @NonNull
  public static InfoItemMyLeaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyLeaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root;
    // attachToRoot is false here, and attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.info_item_my_lease_shop, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are separate steps, so a layout missing one of the ids throws from
    // bind after the view may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static InfoItemMyLeaseShopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // The labelled block is left by break as soon as a lookup returns null. Its last statement is
    // a return, so execution cannot fall off its end, and reaching the code after the block always
    // means id names a missing view.
    missingId: {
      id = R.id.cl_container;
      // ViewBindings.findChildViewById searches the root's descendants, and the result is assigned
      // to the declared widget type, so the XML must give this id a view of that class or a
      // subclass, or a ClassCastException follows.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_publish;
      ConstraintLayout clPublish = ViewBindings.findChildViewById(rootView, id);
      if (clPublish == null) {
        // Example: if cl_container is found but cl_publish is absent, the block exits here with id
        // still holding R.id.cl_publish, and the later views are never looked up.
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

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      FontTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even when every child was found.
      return new InfoItemMyLeaseShopBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivCover, ivState, ivUpDown, llUpDown, roomLabels, tvArea,
          tvCollect, tvDelete, tvEdit, tvPrice, tvPriceTitle, tvPriceUnit, tvShopName, tvUpDown);
    }
    // getResourceName turns the integer id back into its package:type/entry form, for example
    // <package>:id/cl_publish, so the message is readable without looking the number up.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
