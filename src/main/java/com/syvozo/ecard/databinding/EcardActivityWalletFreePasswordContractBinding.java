/*
 * Wraps the root ConstraintLayout of the ecard_activity_wallet_free_password_contract layout,
 * which exposes no child views, so callers can inflate the layout or bind an existing view and
 * then reach the root through getRoot.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.ecard.R;

public final class EcardActivityWalletFreePasswordContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EcardActivityWalletFreePasswordContractBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityWalletFreePasswordContractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardActivityWalletFreePasswordContractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that container, while the
    // false flag defers attaching so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.ecard_activity_wallet_free_password_contract, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityWalletFreePasswordContractBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Every inflate path ends here; the cast throws ClassCastException if the view is not a
    // ConstraintLayout.
    return new EcardActivityWalletFreePasswordContractBinding((ConstraintLayout) rootView);
  }
}
