/*
 * Binds the info_item_my_job layout to a holder of typed view references. Each view, including a
 * LabelsView and a RoundImageView, is found once by id. Either inflate overload hands the freshly
 * inflated root to bind. bind checks nineteen child ids one after another and builds the instance
 * only if all of them resolve. If one is absent, it stops at the first gap and throws with that
 * id's resource name. The resulting object is immutable.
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
 * getRoot is the ViewBinding entry point; the other views are reached through the public final
 * fields.
 */
public final class InfoItemMyJobBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. It comes from bind's cast of the inflated root, so
   * this layout's top-level element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Safe to use without null checks once an instance exists, since the constructor is called only
   * after this and every other lookup succeeded.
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
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivUpDown;

  /**
   * Declared as the library LabelsView type, so the view with id labels in the XML must be that
   * class or a subclass. Otherwise, the assignment from findChildViewById fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout llUpDown;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvCompanyInfo;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvHrName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUpDown;

  /**
   * Only bind calls this, passing the views in the same order as the parameter list; adding a view
   * means updating both places together.
   */
  private InfoItemMyJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clPublish,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivState,
      @NonNull AppCompatImageView ivUpDown, @NonNull LabelsView labels,
      @NonNull LinearLayout llUpDown, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvCollect, @NonNull FontTextView tvCompanyInfo,
      @NonNull FontTextView tvDelete, @NonNull FontTextView tvEdit, @NonNull FontTextView tvHrName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvTitle, @NonNull FontTextView tvUpDown) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clPublish = clPublish;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivAvatar = ivAvatar;
    this.ivState = ivState;
    this.ivUpDown = ivUpDown;
    this.labels = labels;
    this.llUpDown = llUpDown;
    this.tvAddress = tvAddress;
    this.tvCollect = tvCollect;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHrName = tvHrName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUpDown = tvUpDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup or inflation here; every call returns the same root reference.
    return rootView;
  }

  @NonNull
  public static InfoItemMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-specific layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment. This
    // makes it return the item root instead of the parent, and the parent is used only to generate
    // layout params.
    View root = inflater.inflate(R.layout.info_item_my_job, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs only after any attachment. If bind then throws, the parent already contains the new
    // root.
    return bind(root);
  }

  @NonNull
  public static InfoItemMyJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      // findChildViewById looks through rootView's descendants and yields null when the id is
      // absent, which is the signal the checks below act on.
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

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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
      // Lookup order follows the field order. If both labels and tv_address are missing, only
      // labels is reported, because the break happens first at labels.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.ll_up_down;
      LinearLayout llUpDown = ViewBindings.findChildViewById(rootView, id);
      if (llUpDown == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      FontTextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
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

      id = R.id.tv_hr_name;
      FontTextView tvHrName = ViewBindings.findChildViewById(rootView, id);
      if (tvHrName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      // Reached once all nineteen views are non-null; the cast to ConstraintLayout is the last
      // check that can fail.
      return new InfoItemMyJobBinding((ConstraintLayout) rootView, clContainer, clPublish, divider,
          divider1, divider2, ivAvatar, ivState, ivUpDown, labels, llUpDown, tvAddress, tvCollect,
          tvCompanyInfo, tvDelete, tvEdit, tvHrName, tvPrice, tvTitle, tvUpDown);
    }
    // id is whatever was assigned just before the failing lookup. For example, a missing
    // tv_hr_name leaves id as R.id.tv_hr_name, which getResourceName expands to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here with the same exception type; only the message, built from the
    // id's resource name, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
