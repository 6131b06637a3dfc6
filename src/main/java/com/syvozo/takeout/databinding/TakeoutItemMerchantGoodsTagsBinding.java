/*
 * Binds the takeout_item_merchant_goods_tags layout, exposing its single text view tvDiscount as a
 * field. The inflate methods inflate the layout and pass its root to bind, which looks up
 * tv_discount and throws, naming that id, when it is absent. The root must be a ConstraintLayout
 * and is reachable only through getRoot.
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

public final class TakeoutItemMerchantGoodsTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDiscount;

  private TakeoutItemMerchantGoodsTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDiscount) {
    this.rootView = rootView;
    this.tvDiscount = tvDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its layout_* attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that LayoutParams match its type, but attaching is deferred so that
    // bind receives this layout's root.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods_tags, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_discount;
      FontTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type throws ClassCastException
      // here, not at the start of bind.
      return new TakeoutItemMerchantGoodsTagsBinding((ConstraintLayout) rootView, tvDiscount);
    }
    // Only tv_discount can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
