/*
 * Binds the takeout_item_merchant_goods_type layout, exposing its root as clContainer and three
 * children as typed fields. It looks up the same iv_type_icon and tv_typename ids as the active
 * variant in this package, plus tv_count between them. Callers use either inflate method, which
 * inflates the layout and passes its root to bind, or call bind directly. bind casts the root to
 * ConstraintLayout and builds the binding only when all three children are found, otherwise
 * throwing with the first missing id.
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

public final class TakeoutItemMerchantGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvTypename;

  private TakeoutItemMerchantGoodsTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivTypeIcon,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvTypename) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivTypeIcon = ivTypeIcon;
    this.tvCount = tvCount;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives LayoutParams for its type and still
    // returns this layout's root for bind.
    View root = inflater.inflate(R.layout.takeout_item_merchant_goods_type, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMerchantGoodsTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root of the wrong type fails before any missing id
      // can be reported.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_type_icon;
      // Each lookup casts its result to the variable's type; a view with the right id but another
      // class throws ClassCastException instead of being treated as missing.
      AppCompatImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      // Because tv_count is checked second, a layout with tv_count absent fails here even if
      // tv_typename is present.
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      FontTextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; clContainer and the cast rootView are the
      // same object.
      return new TakeoutItemMerchantGoodsTypeBinding((ConstraintLayout) rootView, clContainer,
          ivTypeIcon, tvCount, tvTypename);
    }
    // id holds the lookup that failed; for example, with tv_count and tv_typename both absent, the
    // message names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
