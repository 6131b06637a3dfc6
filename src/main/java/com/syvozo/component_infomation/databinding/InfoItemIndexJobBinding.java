/*
 * Binds the views of the info_item_index_job layout: an avatar image, a LabelsView and five text
 * views inside a ConstraintLayout root. inflate produces the view tree and bind resolves the
 * children one by one by id. bind returns a binding only if none is missing; otherwise it throws
 * with the name of the first absent id. clContainer refers to the root rather than to a child, so
 * getRoot and clContainer return one view.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

public final class InfoItemIndexJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvCompanyInfo;

  @NonNull
  public final FontTextView tvHrName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private constructor, called only by bind once all seven children have been found.
   */
  private InfoItemIndexJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivAvatar,
      @NonNull LabelsView labels, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvCompanyInfo, @NonNull FontTextView tvHrName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.labels = labels;
    this.tvAddress = tvAddress;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvHrName = tvHrName;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemIndexJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemIndexJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the item root instead of the parent;
    // parent, when non-null, only shapes the layout params.
    View root = inflater.inflate(R.layout.info_item_index_job, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemIndexJobBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast is made before any lookup, so the wrong root type surfaces as ClassCastException
      // rather than as a missing-id error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that a break leaves the failing id for the message.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.labels;
      // A view with id labels that is not a LabelsView fails this typed assignment with
      // ClassCastException.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      FontTextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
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

      // The root is cast again for the first argument; it is the same instance as rootView_.
      return new InfoItemIndexJobBinding((ConstraintLayout) rootView, rootView_, ivAvatar, labels,
          tvAddress, tvCompanyInfo, tvHrName, tvPrice, tvTitle);
    }
    // E.g. if tv_hr_name is absent, the four lookups before it pass, id holds R.id.tv_hr_name, and
    // the message ends with its package:id/tv_hr_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
