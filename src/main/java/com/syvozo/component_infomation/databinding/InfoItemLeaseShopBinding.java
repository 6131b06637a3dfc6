/*
 * Binds an inflated info_item_lease_shop layout to typed fields: a cover image, a room labels view
 * and five text views for area, price, price title, price unit and shop name. The inflate
 * overloads create the view without attaching it, add it to the parent only when asked and pass it
 * to bind. bind casts the root to ConstraintLayout, then looks up the children one at a time in a
 * fixed order. It returns a binding only if all seven are present, and otherwise throws with the
 * id of the first one missing.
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

public final class InfoItemLeaseShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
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
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvPriceUnit;

  @NonNull
  public final FontTextView tvShopName;

  /**
   * Private constructor; bind calls it only after every lookup has returned a non-null view.
   */
  private InfoItemLeaseShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull LabelsView roomLabels, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceTitle,
      @NonNull FontTextView tvPriceUnit, @NonNull FontTextView tvShopName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.roomLabels = roomLabels;
    this.tvArea = tvArea;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceUnit = tvPriceUnit;
    this.tvShopName = tvShopName;
  }

  /**
   * Returns the root given to bind, identical to clContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller is responsible for placing getRoot() in a hierarchy.
   */
  @NonNull
  public static InfoItemLeaseShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemLeaseShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.info_item_lease_shop, parent, false);
    // parent must be non-null here, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root containing all seven ids; the lookups are repeated on every
   * call.
   */
  @NonNull
  public static InfoItemLeaseShopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a non-ConstraintLayout root fails at once with
      // ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. For example, if tv_price_unit and
      // tv_shop_name are both absent, the message names tv_price_unit, because the loop over steps
      // breaks there first.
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

      id = R.id.tv_shop_name;
      FontTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // All seven views were found by this point, so the binding holds no null references.
      return new InfoItemLeaseShopBinding((ConstraintLayout) rootView, clContainer, ivCover,
          roomLabels, tvArea, tvPrice, tvPriceTitle, tvPriceUnit, tvShopName);
    }
    // id is still the value from the failed lookup, since no assignment follows the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
