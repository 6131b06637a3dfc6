/*
 * Binds the default empty-state layout and gives typed access to its ConstraintLayout root, hint
 * text and image. The inflate methods inflate without letting the inflater attach, add the root to
 * the parent only on request, and then call bind. bind requires both children and throws if either
 * is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResDefaultEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView stateEmptyHint;

  @NonNull
  public final AppCompatImageView stateEmptyImg;

  private ResDefaultEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView stateEmptyHint, @NonNull AppCompatImageView stateEmptyImg) {
    this.rootView = rootView;
    this.stateEmptyHint = stateEmptyHint;
    this.stateEmptyImg = stateEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDefaultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDefaultEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually in the next step,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.res_default_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDefaultEmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The hint is checked before the image, so when both are missing the exception names
      // state_empty_hint.
      id = R.id.state_empty_hint;
      FontTextView stateEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyHint == null) {
        break missingId;
      }

      id = R.id.state_empty_img;
      AppCompatImageView stateEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (stateEmptyImg == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ResDefaultEmptyLayoutBinding((ConstraintLayout) rootView, stateEmptyHint,
          stateEmptyImg);
    }
    // id is always assigned by this point, because every break follows a lookup that set it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
