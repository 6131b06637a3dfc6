/*
 * Binds the main_item_home_user_more_function layout and exposes its icon and title as typed
 * fields. Inflating builds the tree and then defers to bind, which checks iv_icon and then
 * tv_title and constructs the object only when both are present. A missing id ends binding with a
 * NullPointerException that names it.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemHomeUserMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvTitle;

  private MainItemHomeUserMoreFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeUserMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeUserMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater, so the call returns the item root rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.main_item_home_user_more_function, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeUserMoreFunctionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainItemHomeUserMoreFunctionBinding((ConstraintLayout) rootView, ivIcon, tvTitle);
    }
    // Lookups run in a fixed order, so if both views are missing the message names iv_icon, the
    // first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
