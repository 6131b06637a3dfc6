/*
 * Binds the views of the info_item_idle_house layout to typed fields: a cover image, a LabelsView
 * and four text views under a ConstraintLayout root. inflate creates the layout and delegates to
 * bind. bind casts the root, looks up each child by id in a fixed order, and constructs the
 * binding only when every one exists. clContainer and getRoot both return the same root object.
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

public final class InfoItemIdleHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind passes the cast root here as well as for rootView.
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

  /**
   * Reached only from bind, after all six child lookups have returned non-null views.
   */
  private InfoItemIdleHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull LabelsView roomLabels, @NonNull FontTextView tvArea, @NonNull FontTextView tvCarName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.roomLabels = roomLabels;
    this.tvArea = tvArea;
    this.tvCarName = tvCarName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemIdleHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemIdleHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target, so inflate returns the item root;
    // attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.info_item_idle_house, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemIdleHouseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type raises ClassCastException even if every
      // child id is present.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Setting id first means that, after a break, it holds the id whose lookup returned null.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The result type comes from this assignment, so a room_labels view that is not a LabelsView
      // fails with ClassCastException.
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

      // Both the rootView and clContainer arguments are the same root instance.
      return new InfoItemIdleHouseBinding((ConstraintLayout) rootView, rootView_, ivCover,
          roomLabels, tvArea, tvCarName, tvPrice, tvPriceTitle);
    }
    // E.g. if only tv_price_title is absent, the five earlier lookups pass, id still holds
    // R.id.tv_price_title, and its package:id/tv_price_title name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
