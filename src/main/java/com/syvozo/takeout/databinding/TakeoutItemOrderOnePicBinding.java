/*
 * Binds the takeout_item_order_one_pic layout to typed fields for an item that shows one goods
 * image together with name, status and spec text. The inflate overloads inflate the layout and
 * pass the root to bind, and bind can also take a root inflated elsewhere. bind checks each
 * required child by id and throws, naming the first missing id, unless all of them are present.
 * Every field of a built instance therefore refers to a view under the same root.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemOrderOnePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGoodsInvalid;

  @NonNull
  public final RoundImageView ivImage;

  /**
   * Same object as rootView despite the ll prefix. bind takes it from the root itself, so it is a
   * ConstraintLayout and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final LinearLayout llGoodsSpecInfo;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvGoodsStatus;

  @NonNull
  public final FontTextView tvSpecName;

  private TakeoutItemOrderOnePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGoodsInvalid, @NonNull RoundImageView ivImage,
      @NonNull ConstraintLayout llContainer, @NonNull LinearLayout llGoodsSpecInfo,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvGoodsStatus,
      @NonNull FontTextView tvSpecName) {
    this.rootView = rootView;
    this.flGoodsInvalid = flGoodsInvalid;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.llGoodsSpecInfo = llGoodsSpecInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then calls parent.addView, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static TakeoutItemOrderOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_order_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with the cast of the root for llContainer placed between iv_image
   * and ll_goods_spec_info. A root that is not a ConstraintLayout therefore passes the first two
   * lookups and then throws ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static TakeoutItemOrderOnePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_goods_invalid;
      FrameLayout flGoodsInvalid = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInvalid == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.ll_goods_spec_info;
      LinearLayout llGoodsSpecInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSpecInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      FontTextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      FontTextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      return new TakeoutItemOrderOnePicBinding((ConstraintLayout) rootView, flGoodsInvalid, ivImage,
          llContainer, llGoodsSpecInfo, tvGoodsName, tvGoodsStatus, tvSpecName);
    }
    // id still holds the value of the failed lookup. For example, when only tv_goods_status is
    // absent, id is R.id.tv_goods_status and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
