/*
 * Gives typed access to the takeout_popup_select_coupons layout, a ConstraintLayout root with four
 * required children. inflate produces the tree and calls bind. bind finds btn_confirm, iv_back,
 * rrv_coupons and toolbar in that order, returning a binding only when all of them exist and
 * otherwise throwing with the resource name of the first missing id. Fields are final and set once
 * by the private constructor.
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

public final class TakeoutPopupSelectCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rrvCoupons;

  /**
   * A nested ConstraintLayout found by id under the root.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private TakeoutPopupSelectCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnConfirm, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rrvCoupons, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.rrvCoupons = rrvCoupons;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupSelectCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupSelectCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done below by addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_popup_select_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several children are absent, the earliest in lookup order is reported; with iv_back and
   * toolbar both missing, the message names iv_back.
   */
  @NonNull
  public static TakeoutPopupSelectCouponsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rrv_coupons;
      RecyclerView rrvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rrvCoupons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-ConstraintLayout root throws ClassCastException at
      // this point, after all four children were found.
      return new TakeoutPopupSelectCouponsBinding((ConstraintLayout) rootView, btnConfirm, ivBack,
          rrvCoupons, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
