/*
 * Binds the refund-row layout: a ConstraintLayout root and three FontTextViews. inflate passes the
 * new root to bind, which reuses the root as clContainer and looks up the three text views in
 * order, throwing a NullPointerException that names the first missing id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutLayoutOrderDetailRefundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvRefundMoney;

  @NonNull
  public final FontTextView tvRefundState;

  @NonNull
  public final FontTextView tvRefundTitle;

  /**
   * Three arguments share FontTextView, so their order in the call from bind must match this list.
   */
  private TakeoutLayoutOrderDetailRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvRefundMoney,
      @NonNull FontTextView tvRefundState, @NonNull FontTextView tvRefundTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundState = tvRefundState;
    this.tvRefundTitle = tvRefundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root, not parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_layout_order_detail_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderDetailRefundBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when
      // every child is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // id is updated before each lookup; if tv_refund_money and tv_refund_state resolve but
      // tv_refund_title does not, the thrown message names tv_refund_title.
      id = R.id.tv_refund_money;
      FontTextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      FontTextView tvRefundState = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      FontTextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      return new TakeoutLayoutOrderDetailRefundBinding((ConstraintLayout) rootView, clContainer,
          tvRefundMoney, tvRefundState, tvRefundTitle);
    }
    // Reached only through a break, since the block ends in return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
