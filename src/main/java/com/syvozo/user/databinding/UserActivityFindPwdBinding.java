/*
 * Binds the views of the user_activity_find_pwd layout into typed public fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and either returns a fully populated instance or throws a NullPointerException naming the first
 * child it could not find. The root, a ConstraintLayout, is held as both rootView and clContainer,
 * so those two fields refer to the same object.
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
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.user.R;

public final class UserActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnLogin;

  /**
   * Filled by bind from the root itself, not by an id lookup, so it is the object getRoot returns.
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
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvTitle;

  private UserActivityFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnLogin, @NonNull ConstraintLayout clContainer,
      @NonNull View divider, @NonNull FontEditText etPhone, @NonNull AppCompatImageView ivBack,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.divider = divider;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. If attachToParent is
    // true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.user_activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFindPwdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported. For example, with btn_login and divider present but et_phone absent, the block
      // exits with id equal to R.id.et_phone.
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // This step leaves id unchanged. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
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

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserActivityFindPwdBinding((ConstraintLayout) rootView, btnLogin, clContainer,
          divider, etPhone, ivBack, tvNotice, tvTitle);
    }
    // Only reachable through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
