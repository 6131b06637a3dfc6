/*
 * Binds the res_popup_pick_map layout, whose root is a LinearLayout holding four FontTextViews:
 * tvAmp, tvBdmp, tvQqmp and tvCancel. inflate creates the layout and delegates to bind. bind
 * resolves each view by id, in field order, and builds the immutable binding, or throws on the
 * first id it cannot find. getRoot hands back the LinearLayout so the caller can place it in a
 * window or container.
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

public final class ResPopupPickMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAmp;

  @NonNull
  public final FontTextView tvBdmp;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvQqmp;

  private ResPopupPickMapBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvAmp,
      @NonNull FontTextView tvBdmp, @NonNull FontTextView tvCancel, @NonNull FontTextView tvQqmp) {
    this.rootView = rootView;
    this.tvAmp = tvAmp;
    this.tvBdmp = tvBdmp;
    this.tvCancel = tvCancel;
    this.tvQqmp = tvQqmp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout root itself. If
    // attachToParent is true, it is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.res_popup_pick_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupPickMapBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. A break therefore carries the id of the failed view to the
    // throw below, and a missing tv_amp is reported even if later views are also absent.
    missingId: {
      id = R.id.tv_amp;
      FontTextView tvAmp = ViewBindings.findChildViewById(rootView, id);
      if (tvAmp == null) {
        break missingId;
      }

      id = R.id.tv_bdmp;
      FontTextView tvBdmp = ViewBindings.findChildViewById(rootView, id);
      if (tvBdmp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_qqmp;
      FontTextView tvQqmp = ViewBindings.findChildViewById(rootView, id);
      if (tvQqmp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Binding a different root type throws
      // ClassCastException here.
      return new ResPopupPickMapBinding((LinearLayout) rootView, tvAmp, tvBdmp, tvCancel, tvQqmp);
    }
    // The message uses the resource name rather than the raw integer, so a missing tv_cancel shows
    // up by its id name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
