/*
 * Binds the res_item_make_call layout: a LinearLayout root holding a FontTextView and a divider
 * View. bind resolves both by ID, label first, and the inflate overloads only build the tree
 * before delegating to it. Any missing child ends in a NullPointerException that names its
 * resource.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemMakeCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final View vvDivider;

  private ResItemMakeCallBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvCall,
      @NonNull View vvDivider) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.vvDivider = vvDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemMakeCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemMakeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled separately so it can be
    // optional.
    View root = inflater.inflate(R.layout.res_item_make_call, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemMakeCallBinding bind(@NonNull View rootView) {
    // id keeps the most recent lookup target, so the error path reports which view was absent.
    int id;
    missingId: {
      id = R.id.tv_call;
      FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      // The divider is kept as a plain View, so any view type under vv_divider is accepted.
      View vvDivider = ViewBindings.findChildViewById(rootView, id);
      if (vvDivider == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a non-LinearLayout root fails here with
      // ClassCastException rather than with the missing-view message.
      return new ResItemMakeCallBinding((LinearLayout) rootView, tvCall, vvDivider);
    }
    // Reached only through a break, and translates id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
