/*
 * Gives typed access to the ecard_wallet_activity_verify_user_identity layout: a LinearLayout root
 * with a NumberInputView and three text views. inflate builds the tree and hands it to bind, which
 * requires all four children and passes them, with the root, to the private constructor. The
 * binding keeps final references to that one tree.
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
import com.torroria.uires.widget.numberkeyboard.NumberInputView;
import com.syvozo.ecard.R;

public final class EcardWalletActivityVerifyUserIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberInputView passwordView;

  @NonNull
  public final FontTextView tvForgetPassword;

  @NonNull
  public final FontTextView tvPasswordTitle;

  @NonNull
  public final FontTextView tvUpdateMsg;

  /**
   * Private and unchecked; bind ensures each argument is non-null before calling it.
   */
  private EcardWalletActivityVerifyUserIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull NumberInputView passwordView, @NonNull FontTextView tvForgetPassword,
      @NonNull FontTextView tvPasswordTitle, @NonNull FontTextView tvUpdateMsg) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static EcardWalletActivityVerifyUserIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardWalletActivityVerifyUserIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching happens in the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_wallet_activity_verify_user_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order password_view, tv_forget_password, tv_password_title,
   * tv_update_msg, and the first one missing in that order is the one reported. findChildViewById
   * searches only below the root, so a root that is not a ViewGroup fails at password_view.
   */
  @NonNull
  public static EcardWalletActivityVerifyUserIdentityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.password_view;
      NumberInputView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      FontTextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      FontTextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_msg;
      FontTextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all four
      // children were found.
      return new EcardWalletActivityVerifyUserIdentityBinding((LinearLayout) rootView, passwordView,
          tvForgetPassword, tvPasswordTitle, tvUpdateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
