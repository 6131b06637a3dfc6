/*
 * Binds the res_layout_expand_text layout, a LinearLayout root with two FontTextViews for the
 * content and the plus marker. The inflate overloads build the tree and delegate to bind. bind
 * finds the content text and then the plus text by ID, and stops with a NullPointerException
 * naming the first one that is absent.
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

public final class ResLayoutExpandTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final FontTextView textPlus;

  private ResLayoutExpandTextBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView contentText, @NonNull FontTextView textPlus) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.textPlus = textPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree. The caller adds getRoot() to a hierarchy when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutExpandTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // before any add.
    View root = inflater.inflate(R.layout.res_layout_expand_text, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutExpandTextBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break reports the exact view that
    // failed.
    int id;
    missingId: {
      id = R.id.contentText;
      FontTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // This runs only after contentText was found. If both are missing, only contentText is
      // named.
      id = R.id.textPlus;
      FontTextView textPlus = ViewBindings.findChildViewById(rootView, id);
      if (textPlus == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // both children are found.
      return new ResLayoutExpandTextBinding((LinearLayout) rootView, contentText, textPlus);
    }
    // Reached only through a break, and converts the ID into the resource name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
