/*
 * Holds typed references to the views of the merchant info layout, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * end in bind, or passes an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order and throws on the first one that is absent. The private constructor
 * is called only from bind, after every lookup has succeeded, so every field of a returned binding
 * is set.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutFragmentMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvMerchantInfoTitle;

  @NonNull
  public final FontTextView tvMerchantType;

  @NonNull
  public final FontTextView tvPostType;

  @NonNull
  public final FontTextView tvPostTypeTitle;

  @NonNull
  public final FontTextView tvQualification;

  @NonNull
  public final FontTextView tvShopName;

  @NonNull
  public final FontTextView tvWorkingTime;

  private TakeoutFragmentMerchantInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivCall,
      @NonNull RecyclerView rvPictures, @NonNull NestedScrollView scrollView,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvMerchantInfoTitle,
      @NonNull FontTextView tvMerchantType, @NonNull FontTextView tvPostType,
      @NonNull FontTextView tvPostTypeTitle, @NonNull FontTextView tvQualification,
      @NonNull FontTextView tvShopName, @NonNull FontTextView tvWorkingTime) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCall = ivCall;
    this.rvPictures = rvPictures;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvMerchantInfoTitle = tvMerchantInfoTitle;
    this.tvMerchantType = tvMerchantType;
    this.tvPostType = tvPostType;
    this.tvPostTypeTitle = tvPostTypeTitle;
    this.tvQualification = tvQualification;
    this.tvShopName = tvShopName;
    this.tvWorkingTime = tvWorkingTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // suit parent, and leaves attaching to the lines below. A null parent is fine as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.takeout_fragment_merchant_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMerchantInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed.
    // Views are checked in this order, so if both cl_container and iv_call are absent, only
    // cl_container is reported.
    missingId: {
      id = R.id.cl_container;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails with a ClassCastException rather than a null.
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a NestedScrollView throws a
      // ClassCastException here, but only once the three lookups above have passed.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_merchant_info_title;
      FontTextView tvMerchantInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_type;
      FontTextView tvMerchantType = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantType == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      FontTextView tvPostType = ViewBindings.findChildViewById(rootView, id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_post_type_title;
      FontTextView tvPostTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      FontTextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_working_time;
      FontTextView tvWorkingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scrollView.
      return new TakeoutFragmentMerchantInfoBinding((NestedScrollView) rootView, clContainer, ivCall,
          rvPictures, scrollView, tvAddress, tvMerchantInfoTitle, tvMerchantType, tvPostType,
          tvPostTypeTitle, tvQualification, tvShopName, tvWorkingTime);
    }
    // getResourceName turns the integer id into its full resource name, with package, type and
    // entry, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
