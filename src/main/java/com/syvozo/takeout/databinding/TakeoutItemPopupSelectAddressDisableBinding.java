/*
 * Binds the takeout_item_popup_select_address_disable layout, whose ConstraintLayout root is also
 * exposed as clMyAddressContainer, to one AppCompatImageView and three FontTextView required
 * children. The inflate overloads inflate detached, attach on request and finish in bind. bind
 * checks btn_edit first, then casts the root, then checks the three text views, and throws naming
 * the first id it cannot find.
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

public final class TakeoutItemPopupSelectAddressDisableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  /**
   * Not a child lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout clMyAddressContainer;

  @NonNull
  public final FontTextView tvAddressName;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvMobile;

  private TakeoutItemPopupSelectAddressDisableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnEdit, @NonNull ConstraintLayout clMyAddressContainer,
      @NonNull FontTextView tvAddressName, @NonNull FontTextView tvContact,
      @NonNull FontTextView tvMobile) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.clMyAddressContainer = clMyAddressContainer;
    this.tvAddressName = tvAddressName;
    this.tvContact = tvContact;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.takeout_item_popup_select_address_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupSelectAddressDisableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // Cast only after btn_edit is found, so a wrong root type surfaces as ClassCastException
      // only when btn_edit exists.
      ConstraintLayout cl_my_address_container = (ConstraintLayout) rootView;

      id = R.id.tv_address_name;
      // The generic lookup casts to FontTextView, so a view of another class under tv_address_name
      // throws ClassCastException rather than being reported missing.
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

      return new TakeoutItemPopupSelectAddressDisableBinding((ConstraintLayout) rootView, btnEdit,
          cl_my_address_container, tvAddressName, tvContact, tvMobile);
    }
    // A root holding btn_edit and tv_address_name but not tv_contact leaves id at R.id.tv_contact,
    // so the message names id/tv_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
