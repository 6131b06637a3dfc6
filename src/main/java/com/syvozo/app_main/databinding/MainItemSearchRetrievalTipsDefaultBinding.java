/*
 * Binds a search retrieval tips layout with a ConstraintLayout root to typed references for a
 * divider, two images and four text views. Either inflate overload ends in bind, or a caller can
 * bind an existing root directly. bind finds the seven children one by one in a fixed order. It
 * returns a fully populated binding or throws for the first child it could not find. Unlike some
 * sibling bindings, no field besides the private root refers to the root view.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemSearchRetrievalTipsDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivViewDetail;

  @NonNull
  public final FontTextView tvDeliveryPrice;

  @NonNull
  public final FontTextView tvEstimateDistance;

  @NonNull
  public final FontTextView tvEstimateTime;

  @NonNull
  public final FontTextView tvSearchTitle;

  private MainItemSearchRetrievalTipsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivViewDetail, @NonNull FontTextView tvDeliveryPrice,
      @NonNull FontTextView tvEstimateDistance, @NonNull FontTextView tvEstimateTime,
      @NonNull FontTextView tvSearchTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.ivViewDetail = ivViewDetail;
    this.tvDeliveryPrice = tvDeliveryPrice;
    this.tvEstimateDistance = tvEstimateDistance;
    this.tvEstimateTime = tvEstimateTime;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSearchRetrievalTipsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params, with attach kept false. Attaching
   * happens in the branch below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MainItemSearchRetrievalTipsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_item_search_retrieval_tips_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSearchRetrievalTipsDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so breaking out of the block leaves id naming the first
      // absent view. For example, a missing iv_icon stops the checks there, and the message
      // reports iv_icon.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_view_detail;
      AppCompatImageView ivViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_delivery_price;
      FontTextView tvDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimate_distance;
      FontTextView tvEstimateDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateDistance == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      FontTextView tvEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      FontTextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all seven children are found. A root of the wrong type
      // therefore fails with ClassCastException, not with the missing-view error.
      return new MainItemSearchRetrievalTipsDefaultBinding((ConstraintLayout) rootView, divider,
          ivIcon, ivViewDetail, tvDeliveryPrice, tvEstimateDistance, tvEstimateTime, tvSearchTitle);
    }
    // getResourceName gives the id's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
