package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.ecard.R;

public final class EcardItemWalletDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private EcardItemWalletDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardItemWalletDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row the parent's layout params without attaching it; the addView
    // below attaches only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.ecard_item_wallet_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcardItemWalletDetailListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_count;
      // Searches the descendants of rootView; a view of another class under tv_count throws
      // ClassCastException on assignment.
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      // If tv_time is missing, id still holds R.id.tv_time at the break, so the message names it
      // and tv_title is never searched.
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new EcardItemWalletDetailListBinding((ConstraintLayout) rootView, tvCount, tvTime,
          tvTitle);
    }
    // The failing id is reported by its full resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
