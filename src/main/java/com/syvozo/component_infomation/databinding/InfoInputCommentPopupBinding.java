/*
 * Wraps the info_input_comment_popup layout, exposing the send control btnSend (a FontTextView)
 * and the input field etComment (a FontEditText) under a ConstraintLayout root. bind looks up
 * btnSend and then etComment, so an instance exists only when both are present. Handling clicks on
 * btnSend and reading the text in etComment are left to the caller.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoInputCommentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnSend;

  @NonNull
  public final FontEditText etComment;

  private InfoInputCommentPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnSend, @NonNull FontEditText etComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoInputCommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoInputCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is given attachToRoot false even when attachToParent is true, because the
    // explicit addView below does the attaching. A null parent with true would fail there.
    View root = inflater.inflate(R.layout.info_input_comment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoInputCommentPopupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_send;
      FontTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Checked only after btnSend resolves. If the send button exists but the edit field is
      // missing, id stays R.id.et_comment and the thrown message names et_comment.
      id = R.id.et_comment;
      FontEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      return new InfoInputCommentPopupBinding((ConstraintLayout) rootView, btnSend, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used as the signal for a layout that does not match this binding. It
    // carries the full resource name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
