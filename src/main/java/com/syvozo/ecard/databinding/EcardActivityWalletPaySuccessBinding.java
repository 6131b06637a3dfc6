/*
 * Binds the ecard_activity_wallet_pay_success layout: a ConstraintLayout root plus a confirm text
 * view, a state image, and text views for amount, merchant and state. inflate builds the view tree
 * and passes its root to bind. bind resolves the five ids in a fixed order and either returns a
 * binding holding all of them or throws naming the first id it could not find. Fields are final
 * and public, so callers read the views directly after binding.
 */
package com.syvozo.ecard.databinding;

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
import com.syvozo.ecard.R;

public final class EcardActivityWalletPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvMerchant;

  @NonNull
  public final FontTextView tvState;

  /**
   * Private, so only bind can create instances, and only after all five lookups succeed.
   */
  private EcardActivityWalletPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull AppCompatImageView ivState,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvMerchant,
      @NonNull FontTextView tvState) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivState = ivState;
    this.tvAmount = tvAmount;
    this.tvMerchant = tvMerchant;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityWalletPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardActivityWalletPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so a non-null parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_activity_wallet_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityWalletPaySuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // btnConfirm is declared as FontTextView, so the view under btn_confirm must be that type or
      // the assignment throws ClassCastException.
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      // If iv_state is missing, id still holds R.id.iv_state at the break, and the exception
      // reports that name. tv_amount and the ids after it are not searched.
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      FontTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_state;
      FontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new EcardActivityWalletPaySuccessBinding((ConstraintLayout) rootView, btnConfirm,
          ivState, tvAmount, tvMerchant, tvState);
    }
    // The full resource name, of the form package:id/entry, identifies which of the five views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
