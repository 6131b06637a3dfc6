/*
 * Binds the layout takeout_item_order_after_sale_goods. inflate loads it unattached and optionally
 * adds it to a parent. bind then looks up seven child views by id and stores them with the root in
 * final fields. If any id is absent, bind throws a NullPointerException naming the first one
 * missing, so an instance always holds all seven views.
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

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;
import com.syvozo.takeout.widget.cart.CountView;

public final class TakeoutItemOrderAfterSaleGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckedTextView ctvSelect;

  /**
   * Typed as the app's own CountView. The cv_count view in the layout must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountView cvCount;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final FontTextView tvAcutalPay;

  @NonNull
  public final FontTextView tvGoodsCount;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvGoodsSpecs;

  private TakeoutItemOrderAfterSaleGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckedTextView ctvSelect, @NonNull CountView cvCount,
      @NonNull RoundImageView ivImage, @NonNull FontTextView tvAcutalPay,
      @NonNull FontTextView tvGoodsCount, @NonNull FontTextView tvGoodsName,
      @NonNull FontTextView tvGoodsSpecs) {
    this.rootView = rootView;
    this.ctvSelect = ctvSelect;
    this.cvCount = cvCount;
    this.ivImage = ivImage;
    this.tvAcutalPay = tvAcutalPay;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is this item's root rather than the parent. A true
    // attachToParent with a null parent then throws at addView.
    View root = inflater.inflate(R.layout.takeout_item_order_after_sale_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderAfterSaleGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id tracks the current lookup. If tv_acutal_pay is absent, ctv_select, cv_count and iv_image
    // are found first, id is left as R.id.tv_acutal_pay, and the exception names that entry.
    missingId: {
      id = R.id.ctv_select;
      FontCheckedTextView ctvSelect = ViewBindings.findChildViewById(rootView, id);
      if (ctvSelect == null) {
        break missingId;
      }

      id = R.id.cv_count;
      CountView cvCount = ViewBindings.findChildViewById(rootView, id);
      if (cvCount == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_acutal_pay;
      FontTextView tvAcutalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAcutalPay == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      FontTextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      FontTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root is cast only now, so a missing
      // child is reported ahead of a wrong root class.
      return new TakeoutItemOrderAfterSaleGoodsBinding((ConstraintLayout) rootView, ctvSelect,
          cvCount, ivImage, tvAcutalPay, tvGoodsCount, tvGoodsName, tvGoodsSpecs);
    }
    // getResourceName turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
