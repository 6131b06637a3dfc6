/*
 * Wraps the set-password screen's layout so callers reach its views through typed final fields
 * instead of repeated lookups. Both inflate overloads build the view tree from
 * user_activity_set_pwd and hand its root to bind. bind finds each required child by id, checks
 * it, and calls the private constructor only when every one is present. getRoot returns the same
 * ConstraintLayout that bind received, which is also stored as clContainer. The fields are set
 * once in the constructor and never reassigned, so one binding stays tied to one view tree.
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

public final class UserActivitySetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final FontEditText etConfirmPwd;

  @NonNull
  public final FontEditText etPwd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNotice;

  @NonNull
  public final AppCompatImageView ivToggleConfirm;

  @NonNull
  public final AppCompatImageView ivTogglePwd;

  @NonNull
  public final FontTextView tvNotice;

  @NonNull
  public final FontTextView tvTitle;

  private UserActivitySetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnLogin, @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull View divider1, @NonNull FontEditText etConfirmPwd, @NonNull FontEditText etPwd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivNotice,
      @NonNull AppCompatImageView ivToggleConfirm, @NonNull AppCompatImageView ivTogglePwd,
      @NonNull FontTextView tvNotice, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.divider = divider;
    this.divider1 = divider1;
    this.etConfirmPwd = etConfirmPwd;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivNotice = ivNotice;
    this.ivToggleConfirm = ivToggleConfirm;
    this.ivTogglePwd = ivTogglePwd;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any given parent only supplies layout
    // parameters. Attaching is done by hand below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, break leaves
    // this block with id naming that view and skips the constructor call. For example, if et_pwd
    // is absent, the checks for btn_login through et_confirm_pwd have passed, id holds
    // R.id.et_pwd, and the exception names that resource. Views are checked in field order, and
    // the first missing one ends the search.
    missingId: {
      id = R.id.btn_login;
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      FontEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      FontEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      AppCompatImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_toggle_confirm;
      AppCompatImageView ivToggleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleConfirm == null) {
        break missingId;
      }

      id = R.id.iv_toggle_pwd;
      AppCompatImageView ivTogglePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivTogglePwd == null) {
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

      return new UserActivitySetPwdBinding((ConstraintLayout) rootView, btnLogin, clContainer,
          divider, divider1, etConfirmPwd, etPwd, ivBack, ivNotice, ivToggleConfirm, ivTogglePwd,
          tvNotice, tvTitle);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
