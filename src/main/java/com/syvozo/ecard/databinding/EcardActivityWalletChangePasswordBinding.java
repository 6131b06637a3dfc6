/*
 * Binds the wallet change password layout: a LinearLayout root holding a NumberInputView and three
 * text views. Callers get an instance either from inflate, which inflates the layout resource
 * unattached and forwards its root, or from bind on an existing root. Either way, the four
 * children are looked up by id and stored in public final fields.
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

public final class EcardActivityWalletChangePasswordBinding implements ViewBinding {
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

  private EcardActivityWalletChangePasswordBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static EcardActivityWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes LayoutInflater return the layout's own root for bind.
   * When attachToParent is true, the root is then added to parent, which must be non-null in that
   * case.
   */
  @NonNull
  public static EcardActivityWalletChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_wallet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityWalletChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go password_view, tv_forget_password, tv_password_title, tv_update_msg. On the first
    // null the block is left and id names that view, so its resource name goes into the exception.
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

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new EcardActivityWalletChangePasswordBinding((LinearLayout) rootView, passwordView,
          tvForgetPassword, tvPasswordTitle, tvUpdateMsg);
    }
    // For example, a layout lacking tv_update_msg passes the first three lookups, then fails with
    // a message ending in id/tv_update_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
