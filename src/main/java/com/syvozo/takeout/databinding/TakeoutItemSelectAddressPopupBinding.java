/*
 * Binds the takeout_item_select_address_popup layout with the same field set and lookup order as
 * TakeoutItemSectionMyAddressBinding: a ConstraintLayout root exposed as clMyAddressContainer,
 * plus four text views. inflate creates the tree and hands the root to bind. bind casts the root
 * and searches tv_address_name, tv_contact, tv_mobile and tv_tag in turn, throwing with the name
 * of the first one absent.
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

public final class TakeoutItemSelectAddressPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate lookup: bind assigns the cast rootView here, so this field and getRoot() are
   * one view.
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

  private TakeoutItemSelectAddressPopupBinding(@NonNull ConstraintLayout rootView,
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
  public static TakeoutItemSelectAddressPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the view handed to bind is the layout root. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static TakeoutItemSelectAddressPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_item_select_address_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemSelectAddressPopupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Example: if only tv_tag is missing, the first three lookups succeed, id ends as R.id.tv_tag,
    // and the exception message carries that resource name.
    missingId: {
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

      return new TakeoutItemSelectAddressPopupBinding((ConstraintLayout) rootView,
          clMyAddressContainer, tvAddressName, tvContact, tvMobile, tvTag);
    }
    // Runs only after a break, so id always holds an id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
