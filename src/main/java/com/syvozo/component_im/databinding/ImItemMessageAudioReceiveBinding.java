/*
 * Holds references to the views of a received voice message row: header image, time text, voice
 * container, audio icon, duration text, unread marker and triangle icon. An inflate overload
 * expands the layout and calls bind. bind looks up each required child in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. The root ConstraintLayout fills two
 * roles, rootView and llTextReceive, so those fields point to the same object.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.component_im.R;

public final class ImItemMessageAudioReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatItemContentVoice;

  @NonNull
  public final RatioImageView chatItemHeader;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * Not a child view: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout llTextReceive;

  @NonNull
  public final TextView tvDuration;

  /**
   * Typed only as View, so callers have just the base View methods unless they cast.
   */
  @NonNull
  public final View viewUnread;

  private ImItemMessageAudioReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatItemContentVoice, @NonNull RatioImageView chatItemHeader,
      @NonNull TextView itemTvTime, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivTriangle, @NonNull ConstraintLayout llTextReceive,
      @NonNull TextView tvDuration, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.chatItemContentVoice = chatItemContentVoice;
    this.chatItemHeader = chatItemHeader;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.ivTriangle = ivTriangle;
    this.llTextReceive = llTextReceive;
    this.tvDuration = tvDuration;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageAudioReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageAudioReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Only the addView below does, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_message_audio_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageAudioReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and stop at the first child that is absent. For example, if
    // ivAudio and tvDuration are both missing, the error names ivAudio, because its lookup comes
    // earlier.
    missingId: {
      id = R.id.chat_item_content_voice;
      LinearLayout chatItemContentVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentVoice == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      RatioImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so this step can never trigger the missing-view error.
      // If the root is not a ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout llTextReceive = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and llTextReceive end up as the
      // same object.
      return new ImItemMessageAudioReceiveBinding((ConstraintLayout) rootView,
          chatItemContentVoice, chatItemHeader, itemTvTime, ivAudio, ivTriangle, llTextReceive,
          tvDuration, viewUnread);
    }
    // Reached only through a break, with id holding the child that was not found. getResourceName
    // turns that id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
