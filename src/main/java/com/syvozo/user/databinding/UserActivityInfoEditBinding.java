/*
 * Binds the user_activity_info_edit layout, a FrameLayout root with four required children, into
 * typed public fields. inflate passes the inflated root to bind, which looks the children up by id
 * in field order. It builds the binding only if none is null. The first missing child ends the
 * search and is named in a NullPointerException.
 */
package com.syvozo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.user.R;

public final class UserActivityInfoEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontEditText etInput;

  @NonNull
  public final FontTextView etNotice;

  @NonNull
  public final FontTextView tvCount;

  private UserActivityInfoEditBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontEditText etInput,
      @NonNull FontTextView etNotice, @NonNull FontTextView tvCount) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.etNotice = etNotice;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, but the view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityInfoEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // For example, with btn_confirm and et_input present but et_notice absent, the block exits
      // at the third check with id equal to R.id.et_notice, and tv_count is never looked up.
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      FontEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_notice;
      FontTextView etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout and throws ClassCastException otherwise, after all
      // four lookups have passed.
      return new UserActivityInfoEditBinding((FrameLayout) rootView, btnConfirm, etInput, etNotice,
          tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
