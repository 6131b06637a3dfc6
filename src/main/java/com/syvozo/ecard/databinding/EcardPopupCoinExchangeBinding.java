/*
 * Holds direct references to the coin-exchange popup layout: a LinearLayout root with text views
 * for card account, card number, exchange amount and description, plus cancel and confirm. inflate
 * creates R.layout.ecard_popup_coin_exchange and passes its root to bind. bind looks up each view
 * by id in a fixed order and returns an instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so a caller never gets a binding with a null
 * field.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardPopupCoinExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvCardAccount;

  @NonNull
  public final FontTextView tvCardNo;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvExchangeAmount;

  @NonNull
  public final FontTextView tvExchangeDes;

  /**
   * Private, so instances come only from bind; it stores the references as given without checks.
   */
  private EcardPopupCoinExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvCardAccount,
      @NonNull FontTextView tvCardNo, @NonNull FontTextView tvConfirm,
      @NonNull FontTextView tvExchangeAmount, @NonNull FontTextView tvExchangeDes) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCardAccount = tvCardAccount;
    this.tvCardNo = tvCardNo;
    this.tvConfirm = tvConfirm;
    this.tvExchangeAmount = tvExchangeAmount;
    this.tvExchangeDes = tvExchangeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardPopupCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params, so the
    // caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPopupCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root instead of parent, and parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.ecard_popup_coin_exchange, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardPopupCoinExchangeBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still holding that view's id. Since the
    // order is fixed, only the first gap is named: with tv_card_no and tv_exchange_des both
    // absent, the message reports tv_card_no.
    missingId: {
      id = R.id.tv_cancel;
      // The type is inferred from the variable, so a view with this id that is not a FontTextView
      // throws ClassCastException instead of the missing-view message.
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_account;
      FontTextView tvCardAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAccount == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      FontTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_amount;
      FontTextView tvExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_des;
      FontTextView tvExchangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EcardPopupCoinExchangeBinding((LinearLayout) rootView, tvCancel, tvCardAccount,
          tvCardNo, tvConfirm, tvExchangeAmount, tvExchangeDes);
    }
    // Reached only by break; getResourceName turns the id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
