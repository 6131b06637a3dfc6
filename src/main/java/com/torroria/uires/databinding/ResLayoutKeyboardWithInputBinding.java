/*
 * Binds the views of the res_layout_keyboard_with_input layout to typed fields. inflate builds the
 * tree and passes it to bind, and bind also accepts an existing tree. The root LinearLayout is
 * used directly as clContainer, and the four other views are found by id. bind returns a holder
 * only if all of them are found, and it throws naming the first missing id otherwise.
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
import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.numberkeyboard.NumberKeyboard;

/**
 * Holds the LinearLayout root, which is also exposed as clContainer, plus four descendant views;
 * all fields are final.
 */
public final class ResLayoutKeyboardWithInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContainer;

  @NonNull
  public final FontEditText etCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final FontTextView tvNotice;

  private ResLayoutKeyboardWithInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContainer, @NonNull FontEditText etCode,
      @NonNull AppCompatImageView ivClose, @NonNull NumberKeyboard keyboard,
      @NonNull FontTextView tvNotice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutKeyboardWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutKeyboardWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only provides layout params; addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.res_layout_keyboard_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutKeyboardWithInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clContainer is the root itself, not a lookup, so it needs no id and can never be the
      // missing view; getRoot and clContainer return the same object. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout clContainer = (LinearLayout) rootView;

      // Each lookup stores its id first, so a break leaves id naming the first view not found.
      id = R.id.et_code;
      FontEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ResLayoutKeyboardWithInputBinding((LinearLayout) rootView, clContainer, etCode,
          ivClose, keyboard, tvNotice);
    }
    // The full resource name goes into the message, for example package:id/keyboard when et_code
    // and iv_close are present but keyboard is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
