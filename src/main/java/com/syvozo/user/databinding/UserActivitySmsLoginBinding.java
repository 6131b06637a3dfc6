/*
 * Binds the SMS-login screen's layout, user_activity_sms_login, to typed fields for its login
 * button, code input, back icon, divider and text views. Both inflate overloads create the tree
 * and pass its root to bind. bind searches for each required child in a fixed order. The
 * constructor runs only after every lookup succeeds; otherwise bind throws an exception naming the
 * first absent id. The root view serves as both rootView and clContainer.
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

public final class UserActivitySmsLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final FontEditText etSmsCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final FontTextView tvArch;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvSendSms;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUsePwd;

  @NonNull
  public final FontTextView tvUseVoice;

  private UserActivitySmsLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontButton btnLogin, @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull FontEditText etSmsCode, @NonNull AppCompatImageView ivBack,
      @NonNull FontTextView tvArch, @NonNull FontTextView tvPhone, @NonNull FontTextView tvSendSms,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvUsePwd,
      @NonNull FontTextView tvUseVoice) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clContainer = clContainer;
    this.divider = divider;
    this.etSmsCode = etSmsCode;
    this.ivBack = ivBack;
    this.tvArch = tvArch;
    this.tvPhone = tvPhone;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
    this.tvUsePwd = tvUsePwd;
    this.tvUseVoice = tvUseVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand keeps the returned view as the layout's root
    // even when a parent is given. bind depends on that, because it casts this view to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.user_activity_sms_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_login, divider, et_sms_code, iv_back, then the tv_ ids. A null
    // result breaks out of this block with id still holding the id just tried, which skips the
    // return below.
    missingId: {
      id = R.id.btn_login;
      FontButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root itself doubles as the container, so there is no child search and no null check
      // for it.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      FontEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_arch;
      FontTextView tvArch = ViewBindings.findChildViewById(rootView, id);
      if (tvArch == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      FontTextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_pwd;
      FontTextView tvUsePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsePwd == null) {
        break missingId;
      }

      id = R.id.tv_use_voice;
      FontTextView tvUseVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVoice == null) {
        break missingId;
      }

      return new UserActivitySmsLoginBinding((ConstraintLayout) rootView, btnLogin, clContainer,
          divider, etSmsCode, ivBack, tvArch, tvPhone, tvSendSms, tvTitle, tvUsePwd, tvUseVoice);
    }
    // Only a failed lookup reaches here. For example, if tv_use_voice is absent, every earlier
    // view was found and id is R.id.tv_use_voice. Its resource name is then appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
