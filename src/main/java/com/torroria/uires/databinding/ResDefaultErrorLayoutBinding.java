/*
 * Binds the default error-state layout, exposing its LinearLayout root, hint text and image as
 * non-null final fields. Inflating passes the parent only for layout params and attaches by hand
 * when asked, then calls bind. bind checks the hint and then the image, and throws on the first
 * that is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResDefaultErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView stateErrorHint;

  @NonNull
  public final AppCompatImageView stateErrorImg;

  private ResDefaultErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView stateErrorHint, @NonNull AppCompatImageView stateErrorImg) {
    this.rootView = rootView;
    this.stateErrorHint = stateErrorHint;
    this.stateErrorImg = stateErrorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDefaultErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. A true value
    // combined with a null parent fails there.
    View root = inflater.inflate(R.layout.res_default_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDefaultErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.state_error_hint;
      // A null result means this id is not below rootView, and the block is left so the error can
      // name it.
      FontTextView stateErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorHint == null) {
        break missingId;
      }

      id = R.id.state_error_img;
      AppCompatImageView stateErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new ResDefaultErrorLayoutBinding((LinearLayout) rootView, stateErrorHint, stateErrorImg);
    }
    // Because the checks run in order, the message names the first missing view, here either
    // state_error_hint or state_error_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
