/*
 * Binds an inflated info_item_job layout to typed fields: an avatar, a labels view and five text
 * views for title, price, address, company info and HR name. inflate creates the view without
 * attaching it, adds it to the parent only on request, and then hands it to bind. bind casts the
 * root, looks up the seven children in declaration order and builds the binding only when all of
 * them are found. The first missing child ends binding with a NullPointerException naming its id.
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

public final class InfoItemJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root and stores it twice; a
   * container change therefore also changes the view returned by getRoot().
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

  private InfoItemJobBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the root that was given to bind, which is also clContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() before it can be shown.
   */
  @NonNull
  public static InfoItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.info_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the new root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root that contains all seven ids; nothing is cached, so each call
   * repeats the lookups.
   */
  @NonNull
  public static InfoItemJobBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups follow declaration order, which decides which id is reported when several are
      // missing. For example, with both tv_price and tv_title absent, only tv_price is named,
      // since its lookup comes first.
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.labels;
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

      // Reached only when all seven lookups returned non-null views; the root is passed twice,
      // once as rootView and once as clContainer.
      return new InfoItemJobBinding((ConstraintLayout) rootView, clContainer, ivAvatar, labels,
          tvAddress, tvCompanyInfo, tvHrName, tvPrice, tvTitle);
    }
    // id still holds the value from the lookup that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
