/*
 * Binds takeout_item_address_manage, a ConstraintLayout with an edit image and six text views, to
 * final fields. clContainer is not looked up by id: it is the root itself, so clContainer and
 * getRoot() return the same view. inflate builds the layout and passes it to bind. bind checks the
 * seven remaining ids in order and throws with the name of the first one missing.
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

public final class TakeoutItemAddressManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one root view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvAddressName;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvIcon;

  @NonNull
  public final FontTextView tvMobile;

  @NonNull
  public final FontTextView tvTag;

  private TakeoutItemAddressManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivEdit,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvAddressName,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvIcon, @NonNull FontTextView tvMobile,
      @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvContact = tvContact;
    this.tvIcon = tvIcon;
    this.tvMobile = tvMobile;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's own layout attributes get no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.takeout_item_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from iv_edit to tv_tag. Each sets id first, so a missing tv_contact with the three
   * views before it present produces a message naming tv_contact.
   */
  @NonNull
  public static TakeoutItemAddressManageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      // clContainer is taken from the root directly, with no lookup, so it can never be the
      // missing id that is reported. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_edit;
      AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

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

      id = R.id.tv_icon;
      FontTextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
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

      // Reached only after all seven lookups returned views; the root is passed twice, once as the
      // root and once as clContainer.
      return new TakeoutItemAddressManageBinding((ConstraintLayout) rootView, clContainer, ivEdit,
          tvAddress, tvAddressName, tvContact, tvIcon, tvMobile, tvTag);
    }
    // id still holds the lookup that failed, because the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
