/*
 * Binds the user_activity_password_login layout into typed public fields: ten children found by
 * id, plus the ConstraintLayout root held both as rootView and as clContainer. The inflate
 * overloads build the tree and route its root through bind. bind looks the children up in a fixed
 * order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers can rely on every field being
 * non-null.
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

public final class UserActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnLogin;

  /**
   * Assigned the root itself in bind, so it and getRoot() return one and the same view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final FontTextView tvArch;

  @NonNull
  public final FontTextView tvForget;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUseSms;

  private UserActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnLogin, @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull FontEditText etPassword, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivToggle, @NonNull FontTextView tvArch,
      @NonNull FontTextView tvForget, @NonNull FontTextView tvPhone, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvUseSms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.divider = divider;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivToggle = ivToggle;
    this.tvArch = tvArch;
    this.tvForget = tvForget;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvUseSms = tvUseSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and adding happens separately below.
    // If attachToParent is true and parent is null, the call to addView throws.
    View root = inflater.inflate(R.layout.user_activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The order decides which view is reported. If et_password and tv_forget are both missing,
      // the block exits at et_password with id equal to R.id.et_password, and tv_forget is never
      // checked.
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Takes no lookup and leaves id unchanged. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_password;
      // The typed assignment casts the found view. A view under this id that is not a FontEditText
      // throws ClassCastException rather than the missing-view error.
      FontEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tv_arch;
      FontTextView tvArch = ViewBindings.findChildViewById(rootView, id);
      if (tvArch == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      FontTextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_sms;
      FontTextView tvUseSms = ViewBindings.findChildViewById(rootView, id);
      if (tvUseSms == null) {
        break missingId;
      }

      // All ten lookups have passed by this point.
      return new UserActivityPasswordLoginBinding((ConstraintLayout) rootView, btnLogin,
          clContainer, divider, etPassword, ivBack, ivToggle, tvArch, tvForget, tvPhone, tvTitle,
          tvUseSms);
    }
    // Only a break reaches this line, so getResourceName turns the last assigned id into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
