/*
 * Binds the views of the info_item_idle_car layout to typed fields: a cover image and four text
 * views under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind. bind casts the root, looks each child up by id in order, and builds an instance only
 * when all of them are found. The clContainer field is the root itself, not a separate child view.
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
import com.syvozo.component_infomation.R;

public final class InfoItemIdleCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both; changes made through
   * clContainer apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvArea;

  @NonNull
  public final FontTextView tvCarName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvRunDistance;

  /**
   * Private; bind is the only caller and supplies a view for every argument.
   */
  private InfoItemIdleCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvArea, @NonNull FontTextView tvCarName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvRunDistance) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvArea = tvArea;
    this.tvCarName = tvCarName;
    this.tvPrice = tvPrice;
    this.tvRunDistance = tvRunDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemIdleCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemIdleCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root; parent only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.info_item_idle_car, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemIdleCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing id could be reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Assigned before the lookup so that a break leaves id naming the view that was not found.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_run_distance;
      FontTextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      // The root is cast again here; both of the first two arguments are the same instance.
      return new InfoItemIdleCarBinding((ConstraintLayout) rootView, rootView_, ivCover, tvArea,
          tvCarName, tvPrice, tvRunDistance);
    }
    // E.g. with tv_price absent, iv_cover, tv_area and tv_car_name are found, id holds
    // R.id.tv_price, and the message names it in package:id/tv_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
