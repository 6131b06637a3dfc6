/*
 * Binds an item layout whose root is a ConstraintLayout holding a rounded cover image and five
 * FontTextViews. Both inflate overloads inflate the layout and hand its root to bind. bind can
 * also be called on a root inflated elsewhere. It looks up each child by id in field order. It
 * returns a binding with all eight fields set, or throws NullPointerException naming the first id
 * it could not find.
 */
package com.syvozo.takeout.databinding;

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
import com.syvozo.takeout.R;

public final class TakeoutItemOrderDetailFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceOrigin;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private; bind is the only caller, and it calls only after every view has been found.
   */
  private TakeoutItemOrderDetailFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvDes, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceOrigin, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderDetailFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root and gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderDetailFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without attaching; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_order_detail_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderDetailFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root, not a child, so there is no lookup for it. The cast throws
      // ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Six lookups follow and stop at the first null. If tv_price is absent, for example, cover,
      // count and description are found, tv_price_origin and tv_title are never searched, and the
      // error names tv_price.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_origin;
      FontTextView tvPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new TakeoutItemOrderDetailFoodBinding((ConstraintLayout) rootView, clContainer, ivCover,
          tvCount, tvDes, tvPrice, tvPriceOrigin, tvTitle);
    }
    // Converts the failed id into its resource name so the message identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
