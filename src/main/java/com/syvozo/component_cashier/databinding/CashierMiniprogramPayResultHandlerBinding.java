/*
 * Wraps the layout cashier_miniprogram_pay_result_handler, whose root is its only bound view. The
 * inflate overloads build the layout, and bind casts the root to ConstraintLayout and stores it.
 */
package com.syvozo.component_cashier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvozo.component_cashier.R;

public final class CashierMiniprogramPayResultHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CashierMiniprogramPayResultHandlerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashierMiniprogramPayResultHandlerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashierMiniprogramPayResultHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cashier_miniprogram_pay_result_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashierMiniprogramPayResultHandlerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CashierMiniprogramPayResultHandlerBinding((ConstraintLayout) rootView);
  }
}
