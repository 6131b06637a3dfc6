/*
 * Gives typed access to the views of the main_fragment_message layout, whose root is a
 * ConstraintLayout holding a divider, two FrameLayouts and two FontTextViews. Both inflate
 * overloads create the view tree and pass it to bind. bind can also be called on a tree inflated
 * elsewhere. It resolves each required child and either returns the holder or throws naming the
 * first child it could not find.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainFragmentMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final FrameLayout flContainer;

  public final FrameLayout flTop;

  public final FontTextView tvClearUnread;

  public final FontTextView tvTitle;

  private MainFragmentMessageBinding(ConstraintLayout rootView, View divider,
      FrameLayout flContainer, FrameLayout flTop, FontTextView tvClearUnread, FontTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flContainer = flContainer;
    this.flTop = flTop;
    this.tvClearUnread = tvClearUnread;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      FontTextView tvClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvClearUnread == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new MainFragmentMessageBinding((ConstraintLayout) rootView, divider, flContainer,
          flTop, tvClearUnread, tvTitle);
    }
    // Example: if divider exists but fl_container does not, id is R.id.fl_container and the
    // message ends with its name in package:id/fl_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
