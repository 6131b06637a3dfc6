/*
 * Binds the takeout_item_refund_personal_reason layout, a LinearLayout root holding a FontCheckBox
 * and a FontTextView. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves both children by id and throws, naming the first one missing, so a returned binding
 * always has both fields set.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemRefundPersonalReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckBox fcb;

  @NonNull
  public final FontTextView tvRefundReasonTitle;

  private TakeoutItemRefundPersonalReasonBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckBox fcb, @NonNull FontTextView tvRefundReasonTitle) {
    this.rootView = rootView;
    this.fcb = fcb;
    this.tvRefundReasonTitle = tvRefundReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemRefundPersonalReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemRefundPersonalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind gets the layout's root rather than the parent.
    // With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.takeout_item_refund_personal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemRefundPersonalReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // fcb is checked before tv_refund_reason_title, so when both are absent the message names
      // fcb.
      id = R.id.fcb;
      FontCheckBox fcb = ViewBindings.findChildViewById(rootView, id);
      if (fcb == null) {
        break missingId;
      }

      id = R.id.tv_refund_reason_title;
      FontTextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundReasonTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view exception.
      return new TakeoutItemRefundPersonalReasonBinding((LinearLayout) rootView, fcb,
          tvRefundReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
