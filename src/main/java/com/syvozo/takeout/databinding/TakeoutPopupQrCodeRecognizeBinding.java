/*
 * Holds typed references into the takeout_popup_qr_code_recognize layout: a QR image, a nested
 * LinearLayout and two text views under a LinearLayout root. inflate produces the tree and hands
 * it to bind. bind can also be called on a tree inflated elsewhere, as long as that tree has every
 * id it looks up. Lookups run in a fixed order, and the first absent view aborts the whole bind.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupQrCodeRecognizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Looked up by id beneath the root, unlike rootView, which is the layout's outer LinearLayout
   * reached by a cast.
   */
  @NonNull
  public final LinearLayout llRecognize;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvScan;

  private TakeoutPopupQrCodeRecognizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llRecognize,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvScan) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llRecognize = llRecognize;
    this.tvCancel = tvCancel;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupQrCodeRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupQrCodeRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to shape the root's LayoutParams; attachToRoot false keeps the
    // returned view the layout root, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.takeout_popup_qr_code_recognize, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupQrCodeRecognizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Assigning id before each search means a break reports exactly the missing view; with
    // ll_recognize absent, id stays R.id.ll_recognize and the two text views are never searched.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_recognize;
      LinearLayout llRecognize = ViewBindings.findChildViewById(rootView, id);
      if (llRecognize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      FontTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, checked only after all four
      // children were found.
      return new TakeoutPopupQrCodeRecognizeBinding((LinearLayout) rootView, ivQrCode, llRecognize,
          tvCancel, tvScan);
    }
    // The exception names the id, e.g. "com.syvozo.takeout:id/tv_scan", rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
