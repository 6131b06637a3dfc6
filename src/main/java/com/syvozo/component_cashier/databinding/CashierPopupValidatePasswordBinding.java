/*
 * Binds the layout cashier_popup_validate_password, exposing its root container, four
 * FontTextViews, a back AppCompatImageView, a NumberKeyboard and a NumberInputView. The inflate
 * overloads create the layout and call bind. bind looks up seven child views in order and gives
 * them, with the root, to the private constructor. An instance therefore exists only when all of
 * them were found.
 */
package com.syvozo.component_cashier.databinding;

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
import com.torroria.uires.widget.numberkeyboard.NumberInputView;
import com.torroria.uires.widget.numberkeyboard.NumberKeyboard;
import com.syvozo.component_cashier.R;

public final class CashierPopupValidatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind sets it by casting the root, so it needs no lookup and can
   * never be missing.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView ftErrorMsg;

  @NonNull
  public final FontTextView ftForget;

  @NonNull
  public final FontTextView ftSubTitle;

  @NonNull
  public final FontTextView ftTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final NumberInputView passwordView;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private CashierPopupValidatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView ftErrorMsg,
      @NonNull FontTextView ftForget, @NonNull FontTextView ftSubTitle,
      @NonNull FontTextView ftTitle, @NonNull AppCompatImageView ivBack,
      @NonNull NumberKeyboard keyboard, @NonNull NumberInputView passwordView) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ftErrorMsg = ftErrorMsg;
    this.ftForget = ftForget;
    this.ftSubTitle = ftSubTitle;
    this.ftTitle = ftTitle;
    this.ivBack = ivBack;
    this.keyboard = keyboard;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root has no parent layout params and stays detached until the caller adds
   * it.
   */
  @NonNull
  public static CashierPopupValidatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierPopupValidatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater only reads the parent's layout params. The
    // root is added below instead, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cashier_popup_validate_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when one returns null the break leaves id naming that
   * view. For example, a layout lacking keyboard stops after iv_back, the message names keyboard,
   * and password_view is never looked up. rootView must be a ConstraintLayout, else the first cast
   * throws ClassCastException.
   */
  @NonNull
  public static CashierPopupValidatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself rather than by id, so its cast happens before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ft_error_msg;
      FontTextView ftErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (ftErrorMsg == null) {
        break missingId;
      }

      id = R.id.ft_forget;
      FontTextView ftForget = ViewBindings.findChildViewById(rootView, id);
      if (ftForget == null) {
        break missingId;
      }

      id = R.id.ft_sub_title;
      FontTextView ftSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftSubTitle == null) {
        break missingId;
      }

      id = R.id.ft_title;
      FontTextView ftTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.password_view;
      NumberInputView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      return new CashierPopupValidatePasswordBinding((ConstraintLayout) rootView, clContainer,
          ftErrorMsg, ftForget, ftSubTitle, ftTitle, ivBack, keyboard, passwordView);
    }
    // Only reached via break; the resource name makes the failing view identifiable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
