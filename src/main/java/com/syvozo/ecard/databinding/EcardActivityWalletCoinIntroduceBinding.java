/*
 * Binds the wallet coin introduce layout, which exposes only its ConstraintLayout root. bind
 * performs no child lookups, so any layout whose root is a ConstraintLayout binds.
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

public final class EcardActivityWalletCoinIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EcardActivityWalletCoinIntroduceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityWalletCoinIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attachToRoot false, so bind gets the layout root; it is added to parent only
   * through addView.
   */
  @NonNull
  public static EcardActivityWalletCoinIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_wallet_coin_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null root with a NullPointerException labelled rootView, then casts; a root that is
   * not a ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static EcardActivityWalletCoinIntroduceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EcardActivityWalletCoinIntroduceBinding((ConstraintLayout) rootView);
  }
}
