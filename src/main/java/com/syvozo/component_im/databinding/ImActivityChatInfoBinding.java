/*
 * Gives typed access to the chat-info layout, a ConstraintLayout root with one required
 * SuperTextView under stv_user. Both inflate overloads end in bind, and bind can also wrap a view
 * tree that was inflated elsewhere.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.syvozo.component_im.R;

public final class ImActivityChatInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView stvUser;

  private ImActivityChatInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView stvUser) {
    this.rootView = rootView;
    this.stvUser = stvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params. Attaching
    // happens in the addView below, so passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityChatInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stv_user;
      SuperTextView stvUser = ViewBindings.findChildViewById(rootView, id);
      if (stvUser == null) {
        break missingId;
      }

      return new ImActivityChatInfoBinding((ConstraintLayout) rootView, stvUser);
    }
    // Reached only when stv_user is absent. getResourceName turns the id into its full
    // package:id/stv_user name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
