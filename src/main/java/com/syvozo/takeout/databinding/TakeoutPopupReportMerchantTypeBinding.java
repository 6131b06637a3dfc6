/*
 * Binds the takeout_popup_report_merchant_type layout, whose ConstraintLayout root contains a
 * FrameLayout, a RecyclerView and cancel and confirm text views. Both inflate overloads end in
 * bind, which resolves the four children by id in declaration order. It builds the binding only
 * when each child is present; otherwise it throws before any instance exists.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupReportMerchantTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  private TakeoutPopupReportMerchantTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTop, @NonNull RecyclerView rvType, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvConfirm) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.rvType = rvType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupReportMerchantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML produce no LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupReportMerchantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the returned view the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.takeout_popup_report_merchant_type, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupReportMerchantTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id; if fl_top is absent,
    // rv_type, tv_cancel and tv_confirm are never searched.
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // lookups succeeded.
      return new TakeoutPopupReportMerchantTypeBinding((ConstraintLayout) rootView, flTop, rvType,
          tvCancel, tvConfirm);
    }
    // Converts the id to its full resource name, e.g. "com.syvozo.takeout:id/tv_confirm", so the
    // failing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
