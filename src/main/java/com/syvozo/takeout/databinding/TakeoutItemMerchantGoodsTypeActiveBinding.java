/*
 * Binds the takeout_item_merchant_goods_type_active layout, exposing its root as clContainer plus
 * an icon view and a text view. Callers use either inflate method, which inflates the layout and
 * passes its root to bind, or call bind on an existing view. bind casts the root to
 * ConstraintLayout, then looks up iv_type_icon and tv_typename in that order, throwing with the
 * first missing id.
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

public final class TakeoutItemMerchantGoodsTypeActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final FontTextView tvTypename;

  private TakeoutItemMerchantGoodsTypeActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivTypeIcon,
      @NonNull FontTextView tvTypename) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivTypeIcon = ivTypeIcon;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type; attaching is deferred so that bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods_type_active, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeActiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs first, so a non-ConstraintLayout root fails before either id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_type_icon;
      // The found view is cast to AppCompatImageView; a view of another class under this id throws
      // ClassCastException.
      AppCompatImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      FontTextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView and clContainer refer to the same view.
      return new TakeoutItemMerchantGoodsTypeActiveBinding((ConstraintLayout) rootView, clContainer,
          ivTypeIcon, tvTypename);
    }
    // For example, if both children are absent, the message names iv_type_icon, because it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
