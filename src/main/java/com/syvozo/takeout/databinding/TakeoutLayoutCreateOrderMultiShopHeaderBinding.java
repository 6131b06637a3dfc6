/*
 * Binds the takeout_layout_create_order_multi_shop_header layout, whose root is a FrameLayout, to
 * six typed child fields: one ConstraintLayout, three text views, one image view and one plain
 * View. inflate produces the tree and bind looks the children up one at a time, in declaration
 * order, stopping at the first that is absent. Only a complete set yields an instance, so every
 * public field is non-null once construction succeeds.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutCreateOrderMultiShopHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FontTextView heightArch;

  @NonNull
  public final AppCompatImageView ivSelectAddress;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvContact;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries view_divider_0.
   */
  @NonNull
  public final View viewDivider0;

  private TakeoutLayoutCreateOrderMultiShopHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull FontTextView heightArch,
      @NonNull AppCompatImageView ivSelectAddress, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvContact, @NonNull View viewDivider0) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.heightArch = heightArch;
    this.ivSelectAddress = ivSelectAddress;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.viewDivider0 = viewDivider0;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutCreateOrderMultiShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutCreateOrderMultiShopHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attachToRoot true would return
    // the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.takeout_layout_create_order_multi_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutCreateOrderMultiShopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id keeps the value of the
    // lookup that failed. Example: if tv_address and tv_contact are both missing, the first three
    // lookups succeed, the break happens at tv_address, and only that id is reported.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.height_arch;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // FontTextView throws ClassCastException at this assignment rather than being treated as
      // missing.
      FontTextView heightArch = ViewBindings.findChildViewById(rootView, id);
      if (heightArch == null) {
        break missingId;
      }

      id = R.id.iv_select_address;
      AppCompatImageView ivSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.view_divider_0;
      View viewDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider0 == null) {
        break missingId;
      }

      return new TakeoutLayoutCreateOrderMultiShopHeaderBinding((FrameLayout) rootView, clInfo,
          heightArch, ivSelectAddress, tvAddress, tvContact, viewDivider0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
