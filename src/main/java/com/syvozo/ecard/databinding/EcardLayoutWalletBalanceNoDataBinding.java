/*
 * Wraps a layout whose only bound view is its LinearLayout root, so bind has no children to look
 * up and only checks and casts the root. inflate creates
 * R.layout.ecard_layout_wallet_balance_no_data and passes its root to bind.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvozo.ecard.R;

public final class EcardLayoutWalletBalanceNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EcardLayoutWalletBalanceNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardLayoutWalletBalanceNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardLayoutWalletBalanceNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_layout_wallet_balance_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent is true, parent must be non-null, since addView is called on it above.
    return bind(root);
  }

  @NonNull
  public static EcardLayoutWalletBalanceNoDataBinding bind(@NonNull View rootView) {
    // With no id lookups here, this check is the only guard, so a null root fails with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new EcardLayoutWalletBalanceNoDataBinding((LinearLayout) rootView);
  }
}
