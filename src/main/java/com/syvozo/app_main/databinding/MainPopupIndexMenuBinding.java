/*
 * Binds the main_popup_index_menu layout to typed fields: a LinearLayout root holding the two
 * BoundDrawableTextView items tvScan and tvSign. inflate creates the view tree and calls bind.
 * bind resolves tv_scan, then tv_sign, and throws on the first one absent; getRoot returns the
 * LinearLayout itself.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.BoundDrawableTextView;
import com.syvozo.app_main.R;

public final class MainPopupIndexMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoundDrawableTextView tvScan;

  @NonNull
  public final BoundDrawableTextView tvSign;

  private MainPopupIndexMenuBinding(@NonNull LinearLayout rootView,
      @NonNull BoundDrawableTextView tvScan, @NonNull BoundDrawableTextView tvSign) {
    this.rootView = rootView;
    this.tvScan = tvScan;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no container to produce params from,
    // so the view comes back detached and without them applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_popup_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupIndexMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Order only shapes the error: tv_scan is checked first, so if both are missing the message
      // names tv_scan.
      id = R.id.tv_scan;
      BoundDrawableTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      BoundDrawableTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after both lookups succeed.
      return new MainPopupIndexMenuBinding((LinearLayout) rootView, tvScan, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
