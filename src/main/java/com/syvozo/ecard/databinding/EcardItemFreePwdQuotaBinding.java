/*
 * Binds the ecard_item_free_pwd_quota layout, whose root is itself a FontCheckedTextView with no
 * child views. inflate creates it, and bind casts the given view to that type.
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

public final class EcardItemFreePwdQuotaBinding implements ViewBinding {
  @NonNull
  private final FontCheckedTextView rootView;

  private EcardItemFreePwdQuotaBinding(@NonNull FontCheckedTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardItemFreePwdQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardItemFreePwdQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ecard_item_free_pwd_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardItemFreePwdQuotaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FontCheckedTextView.
    return new EcardItemFreePwdQuotaBinding((FontCheckedTextView) rootView);
  }
}
