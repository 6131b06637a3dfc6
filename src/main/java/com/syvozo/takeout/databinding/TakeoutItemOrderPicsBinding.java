/*
 * Binds the takeout_item_order_pics layout, a FrameLayout root holding a frame and a
 * RoundImageView, to two typed fields. inflate produces the root and hands it to bind, which
 * requires both children and throws, naming the first one it cannot find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemOrderPicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGoodsInvalid;

  @NonNull
  public final RoundImageView ivImage;

  private TakeoutItemOrderPicsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flGoodsInvalid, @NonNull RoundImageView ivImage) {
    this.rootView = rootView;
    this.flGoodsInvalid = flGoodsInvalid;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and then adds the root to parent when requested, so the binding is built
   * from the new root either way.
   */
  @NonNull
  public static TakeoutItemOrderPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_order_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * fl_goods_invalid is checked before iv_image, so a root missing both reports fl_goods_invalid.
   * The root must be a FrameLayout, or the final cast throws ClassCastException after both lookups
   * have succeeded.
   */
  @NonNull
  public static TakeoutItemOrderPicsBinding bind(@NonNull View rootView) {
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

      return new TakeoutItemOrderPicsBinding((FrameLayout) rootView, flGoodsInvalid, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
