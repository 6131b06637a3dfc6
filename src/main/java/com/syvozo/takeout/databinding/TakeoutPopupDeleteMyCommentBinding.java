/*
 * Binds the takeout_popup_delete_my_comment layout: a ConstraintLayout root holding one
 * FontTextView. inflate creates the tree and then calls bind. bind resolves that single child by
 * ID and throws, naming the ID, if it is absent, so a returned holder always has both references
 * set.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupDeleteMyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDeleteComment;

  private TakeoutPopupDeleteMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDeleteComment) {
    this.rootView = rootView;
    this.tvDeleteComment = tvDeleteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupDeleteMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupDeleteMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only shapes layout parameters, and addView below
    // attaches the view when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_popup_delete_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupDeleteMyCommentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means tv_delete_comment was not found beneath the
    // root.
    missingId: {
      id = R.id.tv_delete_comment;
      FontTextView tvDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new TakeoutPopupDeleteMyCommentBinding((ConstraintLayout) rootView, tvDeleteComment);
    }
    // The message ends with the resource name of tv_delete_comment in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
