/*
 * Collects the seven views of the takeout_popup_cancel_reason layout into one holder whose root is
 * a ConstraintLayout. inflate builds the tree and passes it to bind. bind checks the children in a
 * fixed order — btn_confirm, divider, iv_close, rv_items, tv_sub_title and tv_title — and stops at
 * the first one missing. clContainer is not a separate child: it is the root view itself, so
 * getRoot and clContainer return the same object. Fields are final and set only through the
 * private constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupCancelReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  /**
   * Refers to the same ConstraintLayout as rootView, assigned in bind by casting the root rather
   * than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutPopupCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull ConstraintLayout clContainer,
      @NonNull View divider, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvItems,
      @NonNull FontTextView tvSubTitle, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; addView below attaches the view when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_popup_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupCancelReasonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks whichever child is currently being searched for. Any break leaves it pointing at
    // the first child that is absent, and later children are never examined.
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself. The container that is the root is therefore obtained by a direct cast, and this
      // step can fail only with a ClassCastException, never by breaking to the error path.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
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

      // Both rootView and clContainer receive the same ConstraintLayout instance, so replacing one
      // in the layout means updating both arguments here.
      return new TakeoutPopupCancelReasonBinding((ConstraintLayout) rootView, btnConfirm,
          clContainer, divider, ivClose, rvItems, tvSubTitle, tvTitle);
    }
    // For example, if btn_confirm and divider exist but iv_close does not, id holds iv_close's ID
    // and the exception names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
