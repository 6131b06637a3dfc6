/*
 * Binds the takeout_item_section_address_header layout, whose root doubles as the container field
 * and holds an icon and a header text. inflate creates the views and passes the root to bind. bind
 * casts the root, then finds the two children by id, and either builds an instance or throws
 * naming the absent child.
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

public final class TakeoutItemSectionAddressHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, set by casting rootView in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivFloatIcon;

  @NonNull
  public final FontTextView tvFloatHeader;

  private TakeoutItemSectionAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivFloatIcon,
      @NonNull FontTextView tvFloatHeader) {
    this.rootView = rootView;
    this.container = container;
    this.ivFloatIcon = ivFloatIcon;
    this.tvFloatHeader = tvFloatHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSectionAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is passed to the inflater as false and the root is added by hand, so the inflated root,
   * not the parent, is what bind receives. A true flag needs a non-null parent.
   */
  @NonNull
  public static TakeoutItemSectionAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_section_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSectionAddressHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Example: with iv_float_icon present and tv_float_header absent, id is left as
    // R.id.tv_float_header and the message names that resource.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_float_icon;
      AppCompatImageView ivFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatIcon == null) {
        break missingId;
      }

      id = R.id.tv_float_header;
      FontTextView tvFloatHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatHeader == null) {
        break missingId;
      }

      return new TakeoutItemSectionAddressHeaderBinding((ConstraintLayout) rootView, container,
          ivFloatIcon, tvFloatHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
