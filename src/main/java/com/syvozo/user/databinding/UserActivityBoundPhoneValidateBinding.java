package com.syvozo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.user.R;

/**
 * Holds the views of user_activity_bound_phone_validate: the step marks, the number and code fields, and the
 * placeholder that keeps the fields above the soft keyboard.
 */
public final class UserActivityBoundPhoneValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSendSms;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewSoftHolder;

  private UserActivityBoundPhoneValidateBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etCaptcha, @NonNull EditText etMobile, @NonNull ImageView ivBack, @NonNull ScrollView scrollView, @NonNull TextView step1, @NonNull TextView step2, @NonNull TextView tvNotice, @NonNull TextView tvSendSms, @NonNull View view, @NonNull View view2, @NonNull View viewSoftHolder) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCaptcha = etCaptcha;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.step1 = step1;
    this.step2 = step2;
    this.tvNotice = tvNotice;
    this.tvSendSms = tvSendSms;
    this.view = view;
    this.view2 = view2;
    this.viewSoftHolder = viewSoftHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBoundPhoneValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityBoundPhoneValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_bound_phone_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBoundPhoneValidateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step1;
      TextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step2;
      TextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_send_sms;
      TextView tvSendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSms == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_soft_holder;
      View viewSoftHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewSoftHolder == null) {
        break missingId;
      }

      return new UserActivityBoundPhoneValidateBinding((LinearLayout) rootView, btnConfirm, etCaptcha, etMobile, ivBack, scrollView, step1, step2, tvNotice, tvSendSms, view, view2, viewSoftHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
