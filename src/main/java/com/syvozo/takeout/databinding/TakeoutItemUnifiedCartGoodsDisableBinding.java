/*
 * Binds a cart row for goods that cannot be ordered, with a checkbox, cover, count, name, reason
 * text and a plain arch view. The root ConstraintLayout is also stored as clContainer, so that
 * field and getRoot point to one view. bind checks the children in order, casting the root between
 * the checkbox and cover lookups, and throws naming the first id it fails to find. The inflate
 * overloads just inflate the layout and hand the root to bind.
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

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemUnifiedCartGoodsDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckBox cbCheck;

  /**
   * Same instance as rootView; it is taken from the root in bind, not found among the children.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvGoodsName;

  @NonNull
  public final FontTextView tvReason;

  /**
   * Typed as plain View, so whatever widget the layout gives the view_arch id is accepted.
   */
  @NonNull
  public final View viewArch;

  private TakeoutItemUnifiedCartGoodsDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckBox cbCheck, @NonNull ConstraintLayout clContainer,
      @NonNull RoundImageView ivCover, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvGoodsName, @NonNull FontTextView tvReason, @NonNull View viewArch) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvReason = tvReason;
    this.viewArch = viewArch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUnifiedCartGoodsDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUnifiedCartGoodsDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must receive a non-null parent whenever attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.takeout_item_unified_cart_goods_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUnifiedCartGoodsDisableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_check;
      FontCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // Placed after the cbCheck lookup, so a missing check box is reported before a root of the
      // wrong type can throw ClassCastException here. id is not updated because the root is not
      // searched for.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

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

      id = R.id.tv_goods_name;
      FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      FontTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view_arch;
      View viewArch = ViewBindings.findChildViewById(rootView, id);
      if (viewArch == null) {
        break missingId;
      }

      return new TakeoutItemUnifiedCartGoodsDisableBinding((ConstraintLayout) rootView, cbCheck,
          clContainer, ivCover, tvCount, tvGoodsName, tvReason, viewArch);
    }
    // If tv_reason is the first child missing, id still holds R.id.tv_reason and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
