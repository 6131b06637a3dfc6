/*
 * Binds the small change detail layout, a LinearLayout that contains two included sub-layouts.
 * Instead of storing plain views, bind wraps each found child in its own binding class by calling
 * that class's bind. As a result, the fields expose the bill detail normal and refund layouts as
 * typed bindings.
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

import com.syvozo.ecard.R;

public final class EcardActivitySmallChangeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EcardLayoutBillDetailTypeNormalBinding llNormal;

  @NonNull
  public final EcardLayoutBillDetailTypeRefundBinding llRefund;

  private EcardActivitySmallChangeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EcardLayoutBillDetailTypeNormalBinding llNormal,
      @NonNull EcardLayoutBillDetailTypeRefundBinding llRefund) {
    this.rootView = rootView;
    this.llNormal = llNormal;
    this.llRefund = llRefund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardActivitySmallChangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardActivitySmallChangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ecard_activity_small_change_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardActivitySmallChangeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each included layout is first found by its include id and then handed to the nested bind.
      // Anything that nested bind throws propagates out of this method before ll_refund is looked
      // up.
      id = R.id.ll_normal;
      View llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }
      EcardLayoutBillDetailTypeNormalBinding binding_llNormal = EcardLayoutBillDetailTypeNormalBinding.bind(llNormal);

      // The refund section is resolved only after the normal section's binding has been built, so
      // the order of failures follows this sequence.
      id = R.id.ll_refund;
      View llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }
      EcardLayoutBillDetailTypeRefundBinding binding_llRefund = EcardLayoutBillDetailTypeRefundBinding.bind(llRefund);

      return new EcardActivitySmallChangeDetailBinding((LinearLayout) rootView, binding_llNormal,
          binding_llRefund);
    }
    // Reached only when ll_normal or ll_refund is not found; the message names that include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
