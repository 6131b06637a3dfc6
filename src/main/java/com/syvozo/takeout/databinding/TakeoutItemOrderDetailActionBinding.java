/*
 * Binds an action item layout whose root is a ConstraintLayout holding a cover view, an icon and a
 * FontTextView. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the three children by id. It returns a binding with every field set, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemOrderDetailActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View disableCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FontTextView ivTitle;

  private TakeoutItemOrderDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View disableCover,
      @NonNull AppCompatImageView ivIcon, @NonNull FontTextView ivTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.disableCover = disableCover;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.takeout_item_order_detail_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderDetailActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container; a non-ConstraintLayout root fails here with
      // ClassCastException before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.disable_cover;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View disableCover = ViewBindings.findChildViewById(rootView, id);
      if (disableCover == null) {
        break missingId;
      }

      // A null here skips the title lookup too, and the error names iv_icon.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      FontTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      return new TakeoutItemOrderDetailActionBinding((ConstraintLayout) rootView, clContainer,
          disableCover, ivIcon, ivTitle);
    }
    // Resolves the failed id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
