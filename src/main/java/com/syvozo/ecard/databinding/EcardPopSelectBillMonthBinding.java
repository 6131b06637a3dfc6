/*
 * Holds direct references to the month-selection popup layout: a LinearLayout root with an
 * rv_items RecyclerView and cancel and confirm text views. inflate creates
 * R.layout.ecard_pop_select_bill_month and passes its root to bind. bind finds each child by id
 * and either returns an instance or throws naming the first id it could not find.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardPopSelectBillMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvConfirm;

  /**
   * Private, so only bind creates instances, after all three children are found.
   */
  private EcardPopSelectBillMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull FontTextView tvCancel,
      @NonNull FontTextView tvConfirm) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardPopSelectBillMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPopSelectBillMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies its layout
    // params; attaching, if asked, is a separate addView call that needs parent to be non-null.
    View root = inflater.inflate(R.layout.ecard_pop_select_bill_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardPopSelectBillMonthBinding bind(@NonNull View rootView) {
    // id always holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run rv_items, tv_cancel, tv_confirm, and the first null breaks to the throw with id
    // still naming it. With rv_items and tv_confirm both absent, rv_items is reported.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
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

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new EcardPopSelectBillMonthBinding((LinearLayout) rootView, rvItems, tvCancel,
          tvConfirm);
    }
    // Reached only through break. The numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
