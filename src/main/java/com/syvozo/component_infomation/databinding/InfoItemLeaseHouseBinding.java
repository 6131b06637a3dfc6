/*
 * Binds an inflated info_item_lease_house layout: a cover image, a room labels view and five text
 * views for area, car name, price, price title and price unit. Callers inflate through either
 * inflate overload, both of which end in bind, or bind a view they already hold. bind treats the
 * root as a ConstraintLayout, resolves the seven children in a fixed order and throws on the first
 * one that is missing. The binding keeps only references; it neither copies nor changes any view
 * state.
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

public final class InfoItemLeaseHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LabelsView roomLabels;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCarName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceUnit;

  /**
   * Private, so instances come only from bind, which calls this constructor after all lookups have
   * succeeded.
   */
  private InfoItemLeaseHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull LabelsView roomLabels, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvCarName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvPriceUnit) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.roomLabels = roomLabels;
    this.tvArea = tvArea;
    this.tvCarName = tvCarName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
  }

  /**
   * Returns the root ConstraintLayout as received by bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned view has no parent until the caller adds it.
   */
  @NonNull
  public static InfoItemLeaseHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemLeaseHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout without attaching it so that bind always receives the layout's own root;
    // the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.info_item_lease_house, parent, false);
    // Attaching needs a non-null parent; the @Nullable parent is only safe to omit when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, or NullPointerException if
   * any of the seven ids has no matching view.
   */
  @NonNull
  public static InfoItemLeaseHouseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Casting first means a wrong root type fails before any child is looked up.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each step records its id before the lookup, so a failed step leaves id pointing at the
      // view that is missing. For example, if iv_cover, room_labels and tv_area are found but
      // tv_car_name is not, the message names tv_car_name, and the later price lookups never run.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_car_name;
      FontTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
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

      // Only reached when every lookup found its view, so all fields in the new binding are
      // non-null.
      return new InfoItemLeaseHouseBinding((ConstraintLayout) rootView, clContainer, ivCover,
          roomLabels, tvArea, tvCarName, tvPrice, tvPriceTitle, tvPriceUnit);
    }
    // Turns the numeric id into its "package:id/name" resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
