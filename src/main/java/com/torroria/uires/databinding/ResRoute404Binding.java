/*
 * Binds the views of the res_route_404 layout, an image and a text view under a ConstraintLayout
 * root, to public final fields. inflate builds the tree and delegates to bind. bind resolves both
 * children by id in order and returns the holder, or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ResRoute404Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iv404Icon;

  public final FontTextView tv404Message;

  /**
   * Private, so instances come only from bind, which makes sure every field is non-null.
   */
  private ResRoute404Binding(ConstraintLayout rootView, AppCompatImageView iv404Icon,
      FontTextView tv404Message) {
    this.rootView = rootView;
    this.iv404Icon = iv404Icon;
    this.tv404Message = tv404Message;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResRoute404Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResRoute404Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so parent gives layout parameters only.
    // addView then attaches the view, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.res_route_404, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResRoute404Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both views are absent the error message carries the
      // resource name of iv_404_icon.
      id = R.id.iv_404_icon;
      AppCompatImageView iv404Icon = ViewBindings.findChildViewById(rootView, id);
      if (iv404Icon == null) {
        break missingId;
      }

      id = R.id.tv_404_message;
      FontTextView tv404Message = ViewBindings.findChildViewById(rootView, id);
      if (tv404Message == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ResRoute404Binding((ConstraintLayout) rootView, iv404Icon, tv404Message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
