/*
 * Binds the views of the res_popup_call layout to typed fields: a RecyclerView and two text views.
 * inflate builds the tree and passes it to bind, and bind also accepts an existing tree. bind
 * looks up all three by id, stops at the first one missing, and returns a holder only when every
 * lookup succeeds.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

/**
 * Holds the LinearLayout root and three descendant views, all final and set in the private
 * constructor.
 */
public final class ResPopupCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvTitle;

  private ResPopupCallBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContacts,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only gives layout params; addView attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_popup_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the first missing view, with
      // rv_contacts checked first.
      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ResPopupCallBinding((LinearLayout) rootView, rvContacts, tvCancel, tvTitle);
    }
    // The message carries the full resource name, for example package:id/tv_title when only the
    // title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
