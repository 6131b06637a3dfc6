/*
 * Binds the ecard_item_select_bill_month layout, whose root is a single FontCheckedTextView with
 * no children to look up. inflate creates the view, and bind casts it to that type.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.syvozo.ecard.R;

public final class EcardItemSelectBillMonthBinding implements ViewBinding {
  @NonNull
  private final FontCheckedTextView rootView;

  private EcardItemSelectBillMonthBinding(@NonNull FontCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardItemSelectBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardItemSelectBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching, so the view is added to parent only through the addView
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_item_select_bill_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardItemSelectBillMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FontCheckedTextView.
    return new EcardItemSelectBillMonthBinding((FontCheckedTextView) rootView);
  }
}
