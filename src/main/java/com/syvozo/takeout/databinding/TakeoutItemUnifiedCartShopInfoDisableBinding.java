/*
 * Holds typed references to the views of the takeout_item_unified_cart_shop_info_disable layout.
 * inflate creates the root detached and optionally adds it to a parent, then bind checks three
 * children and reuses the root as the container. Any child that is missing stops binding with an
 * exception that names it.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartShopInfoDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cbCheck;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View ivCover;

  @NonNull
  public final FontTextView tvMerchantName;

  private TakeoutItemUnifiedCartShopInfoDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cbCheck, @NonNull ConstraintLayout clContainer,
      @NonNull View ivCover, @NonNull FontTextView tvMerchantName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopInfoDisableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout params; the root is attached by addView afterwards, which
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static TakeoutItemUnifiedCartShopInfoDisableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_shop_info_disable, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartShopInfoDisableBinding bind(@NonNull View rootView) {
    // Any missing child view jumps to the error below with its id.
    int id;
    missingId: {
      id = R.id.cb_check;
      AppCompatImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Taken from the root itself, so it has no lookup and no id; clContainer and rootView are
      // the same object.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      FontTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartShopInfoDisableBinding((ConstraintLayout) rootView, cbCheck,
          clContainer, ivCover, tvMerchantName);
    }
    // Turns the id left by the failed lookup into its resource name, for example one ending in
    // ":id/tv_merchant_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
