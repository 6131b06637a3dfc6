/*
 * Binds one row of the conversation list: a ConstraintLayout root with an avatar RoundImageView,
 * FontTextViews for name, last message, time and unread count, and an ImageView under msg_state.
 * Each inflate call creates a new view tree and a new binding. inflate(inflater) passes a null
 * parent, so the row gets no layout params from a parent. The three-argument form with a parent
 * and false supplies those params without attaching the row.
 */
package com.syvozo.component_im.databinding;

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
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_im.R;

public final class ImItemConversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  /**
   * clContainer refers to the same ConstraintLayout as the root, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final FontTextView unreadMsgNumber;

  private ImItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ConstraintLayout clContainer,
      @NonNull FontTextView message, @NonNull ImageView msgState, @NonNull FontTextView name,
      @NonNull FontTextView time, @NonNull FontTextView unreadMsgNumber) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.clContainer = clContainer;
    this.message = message;
    this.msgState = msgState;
    this.name = name;
    this.time = time;
    this.unreadMsgNumber = unreadMsgNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_item_conversation_list, parent, false);
    if (attachToParent) {
      // The row is attached here only on request. Passing true with a null parent fails at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemConversationListBinding bind(@NonNull View rootView) {
    int id;
    // The order is avatar, then the root cast, then message, msg_state, name, time and
    // unread_msg_number. The first missing view is the one reported.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // This cast sits between the lookups. A missing avatar is reported as a missing id before a
      // wrong root type can throw here. With avatar present, a root that is not a ConstraintLayout
      // throws ClassCastException before message is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.message;
      FontTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      FontTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // For example, if only unread_msg_number is absent, the six earlier steps succeed and the
      // message names unread_msg_number.
      id = R.id.unread_msg_number;
      FontTextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      return new ImItemConversationListBinding((ConstraintLayout) rootView, avatar, clContainer,
          message, msgState, name, time, unreadMsgNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
