/*
 * Gives typed access to the res_popup_share layout: a ConstraintLayout root, a FontTextView and
 * two BoundDrawableTextViews. The two inflate overloads create the layout and feed its root to
 * bind. bind is also the entry point for a root inflated elsewhere. bind finds all three children
 * by id and passes them to the private constructor, so the public fields are always set on any
 * returned binding. If a child is missing, the call throws instead of returning a partial binding.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.BoundDrawableTextView;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView mainTextview;

  @NonNull
  public final BoundDrawableTextView tvMoment;

  @NonNull
  public final BoundDrawableTextView tvWechat;

  private ResPopupShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView mainTextview, @NonNull BoundDrawableTextView tvMoment,
      @NonNull BoundDrawableTextView tvWechat) {
    this.rootView = rootView;
    this.mainTextview = mainTextview;
    this.tvMoment = tvMoment;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout root itself. Attaching is a separate step
    // that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If tv_moment is missing, the break leaves id at
    // R.id.tv_moment and tv_wechat is never searched.
    missingId: {
      id = R.id.main_textview;
      FontTextView mainTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTextview == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      BoundDrawableTextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      BoundDrawableTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ResPopupShareBinding((ConstraintLayout) rootView, mainTextview, tvMoment,
          tvWechat);
    }
    // The message names the failed view by its resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
