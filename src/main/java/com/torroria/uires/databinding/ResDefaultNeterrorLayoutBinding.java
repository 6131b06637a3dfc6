/*
 * Binds the default network-error layout, giving typed access to its LinearLayout root, hint text
 * and image. The inflate methods inflate without letting the inflater attach, add the root to the
 * parent only on request, and then call bind. bind requires both children in order and throws with
 * the name of the first missing one.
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

public final class ResDefaultNeterrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView stateNetErrorHint;

  @NonNull
  public final AppCompatImageView stateNetErrorImg;

  private ResDefaultNeterrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView stateNetErrorHint, @NonNull AppCompatImageView stateNetErrorImg) {
    this.rootView = rootView;
    this.stateNetErrorHint = stateNetErrorHint;
    this.stateNetErrorImg = stateNetErrorImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDefaultNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDefaultNeterrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_default_neterror_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDefaultNeterrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.state_net_error_hint;
      // If the hint is missing, the image is never looked up, and the error names
      // state_net_error_hint.
      FontTextView stateNetErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (stateNetErrorHint == null) {
        break missingId;
      }

      id = R.id.state_net_error_img;
      AppCompatImageView stateNetErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (stateNetErrorImg == null) {
        break missingId;
      }

      // Cast, not looked up: a root of any type other than LinearLayout throws ClassCastException
      // here.
      return new ResDefaultNeterrorLayoutBinding((LinearLayout) rootView, stateNetErrorHint,
          stateNetErrorImg);
    }
    // id still holds the failed lookup, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
