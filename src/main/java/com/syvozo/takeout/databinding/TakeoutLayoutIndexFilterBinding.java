/*
 * Binds the takeout_layout_index_filter layout to typed fields: a ConstraintLayout root, also
 * exposed as clFilter, an image view and four FontRadioButton children. inflate creates the tree
 * and passes it to bind, which resolves the image and then the four buttons in order, building the
 * instance only when all five are found. Any absent child ends bind with a NullPointerException
 * naming the first missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.syvozo.takeout.R;

public final class TakeoutLayoutIndexFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; set from the root itself because a child lookup never inspects the
   * root.
   */
  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final FontRadioButton tvFilterDefault;

  @NonNull
  public final FontRadioButton tvFilterDistance;

  @NonNull
  public final FontRadioButton tvFilterSaleCount;

  @NonNull
  public final FontRadioButton tvFilterSpeed;

  private TakeoutLayoutIndexFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull AppCompatImageView ivFilter,
      @NonNull FontRadioButton tvFilterDefault, @NonNull FontRadioButton tvFilterDistance,
      @NonNull FontRadioButton tvFilterSaleCount, @NonNull FontRadioButton tvFilterSpeed) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.ivFilter = ivFilter;
    this.tvFilterDefault = tvFilterDefault;
    this.tvFilterDistance = tvFilterDistance;
    this.tvFilterSaleCount = tvFilterSaleCount;
    this.tvFilterSpeed = tvFilterSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutIndexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutIndexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated layout as the returned view; attaching through
    // parent.addView afterwards gives the same result without bind receiving the parent.
    View root = inflater.inflate(R.layout.takeout_layout_index_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any child is checked.
   */
  @NonNull
  public static TakeoutLayoutIndexFilterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    ConstraintLayout clFilter = (ConstraintLayout) rootView;

    int id;
    // A break from this block carries the last id tried to the throw; example: with
    // tv_filter_distance absent, iv_filter and tv_filter_default pass, id becomes
    // R.id.tv_filter_distance, and the sale-count and speed lookups are never made.
    missingId: {
      id = R.id.iv_filter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_default;
      FontRadioButton tvFilterDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDefault == null) {
        break missingId;
      }

      id = R.id.tv_filter_distance;
      FontRadioButton tvFilterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDistance == null) {
        break missingId;
      }

      id = R.id.tv_filter_sale_count;
      FontRadioButton tvFilterSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_speed;
      FontRadioButton tvFilterSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSpeed == null) {
        break missingId;
      }

      return new TakeoutLayoutIndexFilterBinding((ConstraintLayout) rootView, clFilter, ivFilter,
          tvFilterDefault, tvFilterDistance, tvFilterSaleCount, tvFilterSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
