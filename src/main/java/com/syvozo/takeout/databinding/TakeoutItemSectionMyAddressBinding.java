/*
 * Binds the takeout_item_section_my_address layout: a ConstraintLayout root, also exposed as
 * clMyAddressContainer, holding four text views. Either inflate overload creates the tree and
 * passes the root to bind. bind casts the root, then looks up tv_address_name, tv_contact,
 * tv_mobile and tv_tag in that order. It returns a filled instance, or throws naming the first one
 * absent.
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

public final class TakeoutItemSectionMyAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, taken by casting rootView, so it and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clMyAddressContainer;

  @NonNull
  public final FontTextView tvAddressName;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvMobile;

  @NonNull
  public final FontTextView tvTag;

  private TakeoutItemSectionMyAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyAddressContainer, @NonNull FontTextView tvAddressName,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvMobile, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.clMyAddressContainer = clMyAddressContainer;
    this.tvAddressName = tvAddressName;
    this.tvContact = tvContact;
    this.tvMobile = tvMobile;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemSectionMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true adds the root to parent after inflation and needs parent to be non-null.
   * With false, parent only supplies layout params.
   */
  @NonNull
  public static TakeoutItemSectionMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_section_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSectionMyAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Example: with tv_address_name and tv_contact found but tv_mobile missing, id stops at
    // R.id.tv_mobile and tv_tag is never searched.
    missingId: {
      // A root of the wrong type throws ClassCastException here, before any child is looked up.
      ConstraintLayout clMyAddressContainer = (ConstraintLayout) rootView;

      id = R.id.tv_address_name;
      FontTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FontTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new TakeoutItemSectionMyAddressBinding((ConstraintLayout) rootView, clMyAddressContainer,
          tvAddressName, tvContact, tvMobile, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
