/*
 * Binds the wallet confirm password layout to a NumberInputView and two text views under a
 * LinearLayout root. It follows the same pattern as the change password binding but has no
 * forget-password view, so bind looks up three ids instead of four.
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

public final class EcardActivityWalletConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberInputView passwordView;

  @NonNull
  public final FontTextView tvPasswordTitle;

  @NonNull
  public final FontTextView tvUpdateMsg;

  private EcardActivityWalletConfirmPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull NumberInputView passwordView, @NonNull FontTextView tvPasswordTitle,
      @NonNull FontTextView tvUpdateMsg) {
    this.rootView = rootView;
    this.passwordView = passwordView;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvUpdateMsg = tvUpdateMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityWalletConfirmPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned unattached and the caller must add it. With
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static EcardActivityWalletConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_wallet_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityWalletConfirmPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: password_view is tried first, so a layout
    // missing both it and tv_update_msg reports only password_view.
    missingId: {
      id = R.id.password_view;
      NumberInputView passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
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

      // Reached only when all three lookups returned non-null views; the cast requires a
      // LinearLayout root.
      return new EcardActivityWalletConfirmPasswordBinding((LinearLayout) rootView, passwordView,
          tvPasswordTitle, tvUpdateMsg);
    }
    // getResourceName yields the package:type/entry name of the first missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
