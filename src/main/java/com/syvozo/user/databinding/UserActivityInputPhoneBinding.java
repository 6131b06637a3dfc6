/*
 * Binds the user_activity_input_phone layout into typed public fields: ten children found by id,
 * plus the ConstraintLayout root held both as rootView and as clContainer. Both inflate overloads
 * end in bind, so every path to an instance runs the same lookups. bind checks the children in a
 * fixed order and stops at the first null, throwing a NullPointerException that names that id. An
 * instance therefore exists only when every field is non-null.
 */
package com.syvozo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontButton;
import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.user.R;

public final class UserActivityInputPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final FontCheckBox cbAgree;

  /**
   * Set from the root rather than by a lookup, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etPhone;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvProtocol1;

  @NonNull
  public final FontTextView tvProtocol2;

  @NonNull
  public final FontTextView tvTitle;

  private UserActivityInputPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnLogin, @NonNull FontCheckBox cbAgree,
      @NonNull ConstraintLayout clContainer, @NonNull View divider, @NonNull FontEditText etPhone,
      @NonNull AppCompatImageView ivBack, @NonNull FontTextView tv1, @NonNull FontTextView tvNotice,
      @NonNull FontTextView tvProtocol1, @NonNull FontTextView tvProtocol2,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgree = cbAgree;
    this.clContainer = clContainer;
    this.divider = divider;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvNotice = tvNotice;
    this.tvProtocol1 = tvProtocol1;
    this.tvProtocol2 = tvProtocol2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is detached and no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by addView below instead,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.user_activity_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInputPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Checks run top to bottom and the first null ends the block. If only tv_protocol_1 is
      // missing, the first seven views are found and id holds R.id.tv_protocol_1 at the break.
      // tv_protocol_2 and tv_title are never looked up.
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      FontCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      // This is not a lookup, so id keeps R.id.cb_agree until the next step overwrites it. A root
      // of another type throws ClassCastException here.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_protocol_1;
      FontTextView tvProtocol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol1 == null) {
        break missingId;
      }

      id = R.id.tv_protocol_2;
      FontTextView tvProtocol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new UserActivityInputPhoneBinding((ConstraintLayout) rootView, btnLogin, cbAgree,
          clContainer, divider, etPhone, ivBack, tv1, tvNotice, tvProtocol1, tvProtocol2, tvTitle);
    }
    // Only a break leads here, so id is the view that was missing when bind stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
