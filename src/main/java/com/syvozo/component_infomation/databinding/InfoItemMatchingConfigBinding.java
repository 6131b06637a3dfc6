/*
 * Binds an inflated info_item_matching_config layout to its root container, an icon image and a
 * title text view. Callers inflate through either overload, which ends in bind, or call bind on an
 * existing view. bind casts the root, looks up the icon and then the title, and throws with the
 * first missing id. A returned binding holds all three references.
 */
package com.syvozo.component_infomation.databinding;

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
import com.syvozo.component_infomation.R;

public final class InfoItemMatchingConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, stored a second time under this name; it is the same view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as a FontTextView, so it takes text rather than an image.
   */
  @NonNull
  public final FontTextView ivTitle;

  private InfoItemMatchingConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivIcon,
      @NonNull FontTextView ivTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached; the caller must add getRoot() to a parent.
   */
  @NonNull
  public static InfoItemMatchingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMatchingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.info_item_matching_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException for a root that is not a ConstraintLayout, and NullPointerException
   * naming iv_icon or iv_title when that view is absent.
   */
  @NonNull
  public static InfoItemMatchingConfigBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // iv_icon is checked before iv_title, so if both are absent only iv_icon is named.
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

      return new InfoItemMatchingConfigBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          ivTitle);
    }
    // id still holds the failed lookup's value when control leaves the block through break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
