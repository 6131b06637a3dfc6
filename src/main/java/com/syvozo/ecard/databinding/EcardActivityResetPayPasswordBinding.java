/*
 * Binds the reset pay password layout, rooted at a LinearLayout, to an edit text field, two text
 * views and a checked text view. inflate and bind share one path: the layout is inflated
 * unattached, then bind resolves the four children by id in order. It either builds the binding or
 * throws, naming the first missing id.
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

import com.torroria.uires.widget.fontviews.FontCheckedTextView;
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardActivityResetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText etCode;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvGetCode;

  @NonNull
  public final FontCheckedTextView tvNext;

  private EcardActivityResetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText etCode, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvGetCode, @NonNull FontCheckedTextView tvNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvContent = tvContent;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when one is given, but the root is attached only by addView, so
   * parent must not be null if attachToParent is true.
   */
  @NonNull
  public static EcardActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_reset_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivityResetPayPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor while id keeps the value of the failed lookup. For
    // example, id is R.id.tv_get_code when et_code and tv_content were found but tv_get_code was
    // not.
    missingId: {
      id = R.id.et_code;
      FontEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      FontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      FontCheckedTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; all four views passed in are non-null at this point.
      return new EcardActivityResetPayPasswordBinding((LinearLayout) rootView, etCode, tvContent,
          tvGetCode, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
