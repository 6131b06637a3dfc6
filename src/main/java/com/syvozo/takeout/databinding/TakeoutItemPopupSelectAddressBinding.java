/*
 * Binds the takeout_item_popup_select_address layout, a ConstraintLayout root also exposed as
 * clContainer, to two AppCompatImageView and four FontTextView required children. Either inflate
 * overload leads into bind, and bind can also take a view inflated elsewhere. It resolves children
 * in declaration order and throws on the first missing one.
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

public final class TakeoutItemPopupSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView cbCheck;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvAddressName;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvMobile;

  @NonNull
  public final FontTextView tvTag;

  /**
   * Private, so bind is the only caller.
   */
  private TakeoutItemPopupSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull AppCompatImageView cbCheck,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvAddressName,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvMobile, @NonNull FontTextView tvTag) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cbCheck = cbCheck;
    this.clContainer = clContainer;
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
  public static TakeoutItemPopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for layout params; adding is done here on request, so a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.takeout_item_popup_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btn_edit and cb_check are checked before the root is cast, so a missing one of them is
      // reported even when the root has the wrong type.
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cb_check;
      AppCompatImageView cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // clContainer is the root itself; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cl_container = (ConstraintLayout) rootView;

      id = R.id.tv_address_name;
      // The lookup returns null when tv_address_name is absent, and throws ClassCastException when
      // the view there is not a FontTextView.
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

      return new TakeoutItemPopupSelectAddressBinding((ConstraintLayout) rootView, btnEdit, cbCheck,
          cl_container, tvAddressName, tvContact, tvMobile, tvTag);
    }
    // For a root missing only tv_mobile, id equals R.id.tv_mobile here and the message ends in
    // id/tv_mobile; tv_tag is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
