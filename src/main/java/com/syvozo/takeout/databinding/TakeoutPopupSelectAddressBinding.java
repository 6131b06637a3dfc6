/*
 * Gives typed access to the takeout_popup_select_address layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind, which looks up btn_add, divider, iv_close,
 * rv_address and tv_title in that order and throws naming the first one absent. clContainer is not
 * looked up but is the root itself, so it and getRoot() are the same object. All fields are final
 * and fixed in the private constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnAdd;

  /**
   * Identical to the root view, because bind casts rootView into this field.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutPopupSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnAdd, @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvAddress,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvAddress = rvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.takeout_popup_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupSelectAddressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_add;
      FontTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Cast of the root, done between the btn_add and divider lookups, so a wrong root type
      // throws ClassCastException after btn_add was found but before divider is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new TakeoutPopupSelectAddressBinding((ConstraintLayout) rootView, btnAdd, clContainer,
          divider, ivClose, rvAddress, tvTitle);
    }
    // id still holds the id of the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
