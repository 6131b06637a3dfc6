/*
 * Binds the view_number_keyboard layout: ten digit keys as FontTextViews plus confirm and delete
 * keys as AppCompatImageViews, all found under a ConstraintLayout root. inflate builds the tree
 * and delegates to bind. bind resolves the twelve keys by id, one after another, and builds the
 * holder only if all are found. The first absent id stops the lookups and becomes the subject of a
 * NullPointerException, so a partly filled binding is never returned.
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

public final class ViewNumberKeyboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Digit fields key0 to key9 map, in the same order, to R.id.key_0 to R.id.key_9.
   */
  public final FontTextView key0;

  public final FontTextView key1;

  public final FontTextView key2;

  public final FontTextView key3;

  public final FontTextView key4;

  public final FontTextView key5;

  public final FontTextView key6;

  public final FontTextView key7;

  public final FontTextView key8;

  public final FontTextView key9;

  /**
   * The confirm and delete keys are image views, unlike the digit keys, and bind looks them up
   * last.
   */
  public final AppCompatImageView keyConfirm;

  public final AppCompatImageView keyDelete;

  /**
   * Private, so only bind creates instances, passing the twelve keys in field order.
   */
  private ViewNumberKeyboardBinding(ConstraintLayout rootView, FontTextView key0, FontTextView key1,
      FontTextView key2, FontTextView key3, FontTextView key4, FontTextView key5,
      FontTextView key6, FontTextView key7, FontTextView key8, FontTextView key9,
      AppCompatImageView keyConfirm, AppCompatImageView keyDelete) {
    this.rootView = rootView;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyConfirm = keyConfirm;
    this.keyDelete = keyDelete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent, which only supplies layout parameters. When attachToParent is
    // true the view is then added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order key_0 to key_9, key_confirm, key_delete. Each step sets id before
    // searching, so on a break id names the failing key. For example, if key_0 to key_4 exist but
    // key_5 is missing, the chain stops at key_5, the message carries its resource name, and key_6
    // onward are never checked.
    missingId: {
      id = R.id.key_0;
      FontTextView key0 = ViewBindings.findChildViewById(rootView, id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key_1;
      FontTextView key1 = ViewBindings.findChildViewById(rootView, id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key_2;
      FontTextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key_3;
      FontTextView key3 = ViewBindings.findChildViewById(rootView, id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key_4;
      FontTextView key4 = ViewBindings.findChildViewById(rootView, id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key_5;
      FontTextView key5 = ViewBindings.findChildViewById(rootView, id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key_6;
      FontTextView key6 = ViewBindings.findChildViewById(rootView, id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key_7;
      FontTextView key7 = ViewBindings.findChildViewById(rootView, id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key_8;
      FontTextView key8 = ViewBindings.findChildViewById(rootView, id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key_9;
      FontTextView key9 = ViewBindings.findChildViewById(rootView, id);
      if (key9 == null) {
        break missingId;
      }

      id = R.id.key_confirm;
      AppCompatImageView keyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (keyConfirm == null) {
        break missingId;
      }

      id = R.id.key_delete;
      AppCompatImageView keyDelete = ViewBindings.findChildViewById(rootView, id);
      if (keyDelete == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast then requires a ConstraintLayout
      // root.
      return new ViewNumberKeyboardBinding((ConstraintLayout) rootView, key0, key1, key2, key3,
          key4, key5, key6, key7, key8, key9, keyConfirm, keyDelete);
    }
    // getResourceName turns the int id back into its package:type/entry form for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
