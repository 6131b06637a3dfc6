/*
 * Binds the takeout_pop_select_refund_reason layout: a LinearLayout root containing an
 * AppCompatImageView and a RecyclerView. The usual path is inflate, which builds the tree,
 * optionally attaches it to a parent, and then calls bind. bind finds each child by ID and fails
 * fast with a NullPointerException naming the first missing one. The resulting object only holds
 * these references and hands back the root through getRoot.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutPopSelectRefundReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvItems;

  private TakeoutPopSelectRefundReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopSelectRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. The parent shapes the layout
    // parameters, and addView below performs the attachment only when the flag is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_pop_select_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopSelectRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores the ID it is about to search for before searching. A break therefore
    // carries that ID to the error message after the block.
    missingId: {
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

      // The root itself is not searched for by ID but cast directly, so it must be a LinearLayout
      // or a ClassCastException is thrown.
      return new TakeoutPopSelectRefundReasonBinding((LinearLayout) rootView, ivClose, rvItems);
    }
    // getResourceName resolves the numeric ID into its package:id/entry name. For example, a
    // missing rv_items yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
