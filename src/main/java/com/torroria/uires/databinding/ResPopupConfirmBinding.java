/*
 * Wraps the views of the res_popup_confirm layout in one object, so callers reach the cancel text
 * view, the ProgressButton, the divider and the two text views through final fields instead of
 * repeated lookups. The inflate overloads build the layout and pass its root to bind. Callers
 * holding an already inflated root call bind directly. bind looks up every required child by id
 * and either builds the binding through the private constructor or throws. The fields are set once
 * and never reassigned.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.popupwindows.update.ProgressButton;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  private ResPopupConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnCancel,
      @NonNull ProgressButton btnConfirm, @NonNull View divider, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false keeps
    // the inflater from attaching the view and makes it return the layout root instead of parent,
    // so attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.res_popup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Views are tried in the order cancel, confirm, divider, subtitle, title, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. A root of another type passed
      // to bind fails here with ClassCastException.
      return new ResPopupConfirmBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          divider, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full name. For example, a missing title gives
    // a message ending in the package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
