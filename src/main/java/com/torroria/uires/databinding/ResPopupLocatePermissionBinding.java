/*
 * Holds typed references to the views of the res_popup_locate_permission layout: two text views, a
 * ProgressButton, a LinearLayout and a description text view. Either inflate overload creates the
 * layout and then goes through bind. bind finds each child by id under the given root and stores
 * them in final fields through the private constructor. If any child is absent, no binding is
 * created and a NullPointerException names the absent id.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.popupwindows.update.ProgressButton;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupLocatePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final ProgressButton btnConfirm;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  private ResPopupLocatePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCancel, @NonNull ProgressButton btnConfirm,
      @NonNull LinearLayout llMenu, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.llMenu = llMenu;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupLocatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so the
    // XML's layout_ attributes on the root are not applied. Code that adds this root to a
    // container later has to supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupLocatePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so it returns the layout root rather than
    // parent. The optional attach happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.res_popup_locate_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupLocatePermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends either in the return or, through a break, in the throw after it. The
    // lookup order btn_cancel, btn_confirm, ll_menu, tv_description, tv_title decides which
    // missing id is reported when several are absent.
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

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null views. The cast needs a
      // ConstraintLayout root.
      return new ResPopupLocatePermissionBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          llMenu, tvDescription, tvTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
