/*
 * Binds the takeout_item_merchant_goods_detail_info layout, exposing its two text views, tvKey and
 * tvValue, as fields. The inflate methods inflate the layout and hand its root to bind, which
 * looks up both ids in order and throws, naming the first one missing. The root must be a
 * ConstraintLayout, and it is reachable only through getRoot.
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
import com.syvozo.takeout.R;

public final class TakeoutItemMerchantGoodsDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  private TakeoutItemMerchantGoodsDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvKey, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens below, so bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods_detail_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsDetailInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_key;
      FontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast only after both lookups succeed, so a root of
      // the wrong type throws ClassCastException at this point, after the id checks.
      return new TakeoutItemMerchantGoodsDetailInfoBinding((ConstraintLayout) rootView, tvKey,
          tvValue);
    }
    // For example, if tv_key is present but tv_value is absent, id equals R.id.tv_value and the
    // message names tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
