/*
 * Turns the info_item_my_idle_house layout into a holder object whose final fields reference each
 * of its required child views. Callers either inflate through one of the two inflate methods or
 * hand an existing root to bind. bind checks eighteen ids in declaration order and constructs the
 * holder only when all are present. Otherwise it reports the first missing id by resource name.
 * The holder stores these references and nothing else.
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
 * Instances exist only through bind, so each field is known to be non-null when a caller reads it.
 */
public final class InfoItemMyIdleHouseBinding implements ViewBinding {
  /**
   * Exposed via getRoot; the layout's outermost element must be a ConstraintLayout for bind's cast
   * to succeed.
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
   * Typed as LabelsView, so the view with id labels must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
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
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * A plain store of its nineteen arguments, kept private so the null checks in bind cannot be
   * bypassed; its parameter order and bind's argument order must change together.
   */
  private InfoItemMyIdleHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivCover, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LabelsView labels,
      @NonNull LinearLayout llUpDown, @NonNull FontTextView tvArea, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEdit, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvTitle,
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
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvUpDown = tvUpDown;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without any parent, so the root cannot resolve attributes that need one, such as its
   * width and height.
   */
  @NonNull
  public static InfoItemMyIdleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static InfoItemMyIdleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so root is the layout's own top view and
    // not parent.
    View root = inflater.inflate(R.layout.info_item_my_idle_house, parent, false);
    // Adding root here is the only way this method attaches it, which keeps the value passed to
    // bind the same in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // If binding fails, root is already a child of parent when the exception propagates.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, so rootView must be the top of a tree built
   * from this layout.
   */
  @NonNull
  public static InfoItemMyIdleHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // id always holds the id being looked up; for instance, if labels is the first missing view,
    // the break exits with id equal to R.id.labels and skips the other lookups.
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

      // The labels view is checked before ll_up_down, so if both are missing the error names
      // labels.
      id = R.id.labels;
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

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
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

      // Reached only when all eighteen views were found.
      return new InfoItemMyIdleHouseBinding((ConstraintLayout) rootView, clContainer, clPublish,
          divider, divider1, divider2, ivCover, ivState, ivUpDown, labels, llUpDown, tvArea,
          tvCollect, tvDelete, tvEdit, tvPrice, tvPriceTitle, tvTitle, tvUpDown);
    }
    // The kept id becomes its package:id/name string, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a holder with fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
