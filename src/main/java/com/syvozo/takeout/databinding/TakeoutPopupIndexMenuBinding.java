/*
 * Wraps the inflated menu popup layout, a LinearLayout root with four text views reached by ID, as
 * typed non-null fields. The inflate overloads build the view tree and hand it to bind. bind is
 * the only path to the private constructor and throws if any of the four views is missing.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupIndexMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCart;

  @NonNull
  public final FontTextView tvMessage;

  @NonNull
  public final FontTextView tvReport;

  @NonNull
  public final FontTextView tvShare;

  /**
   * Stores references only. Callers cannot construct this directly, so every field has already
   * passed bind's null check.
   */
  private TakeoutPopupIndexMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvCart, @NonNull FontTextView tvMessage, @NonNull FontTextView tvReport,
      @NonNull FontTextView tvShare) {
    this.rootView = rootView;
    this.tvCart = tvCart;
    this.tvMessage = tvMessage;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout params. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_popup_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupIndexMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id left at that view's ID, and the remaining lookups are
    // skipped. For instance, a missing tv_report stops the search before tv_share is checked.
    missingId: {
      id = R.id.tv_cart;
      FontTextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_message;
      FontTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_report;
      FontTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TakeoutPopupIndexMenuBinding((LinearLayout) rootView, tvCart, tvMessage, tvReport,
          tvShare);
    }
    // Reached only after a break. The resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
