/*
 * Binds the ecard_item_bill_list row layout: a ConstraintLayout root with a circular icon and text
 * views for count, pay way, time and title. inflate builds the row and passes its root to bind.
 * bind looks up the five ids in order and either returns a binding holding them all or throws
 * naming the first missing id. The inflate overload that takes a parent lets the row get layout
 * params from its container without being attached.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardItemBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvPayWay;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so each instance comes from bind with all five views found.
   */
  private EcardItemBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvPayWay, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvPayWay = tvPayWay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here while passing false keeps the parent's layout params on the row without
    // adding it; the explicit addView below does that only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.ecard_item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardItemBillListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // ivIcon must be a CircleImageView; a view of another class under iv_icon throws
      // ClassCastException on assignment.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        // If tv_count is absent, lookups stop after iv_icon succeeds, and the exception names
        // tv_count.
        break missingId;
      }

      id = R.id.tv_pay_way;
      FontTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new EcardItemBillListBinding((ConstraintLayout) rootView, ivIcon, tvCount, tvPayWay,
          tvTime, tvTitle);
    }
    // The message carries the full resource name, of the form package:id/entry, of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
