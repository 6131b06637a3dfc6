/*
 * Binds the views of a sent voice message row: voice container, fail icon, header image, progress
 * bar, time text, audio icon and duration text. inflate expands the layout and passes it to bind.
 * bind resolves each child in order and throws a NullPointerException naming the first missing id.
 * Compared with the received row, this one carries a fail icon and a progress bar and has no
 * unread marker or triangle. The root ConstraintLayout is stored both as rootView and as
 * llTextReceive.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.component_im.R;

public final class ImItemMessageAudioSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatItemContentVoice;

  /**
   * Looked up as an AppCompatImageView, so the view with this id must be of that type or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageView chatItemFail;

  @NonNull
  public final RatioImageView chatItemHeader;

  /**
   * Required like every other child; a layout without a view carrying this id fails in bind rather
   * than leaving this field null.
   */
  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final AppCompatImageView ivAudio;

  /**
   * Bind sets this field to the root view, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout llTextReceive;

  @NonNull
  public final TextView tvDuration;

  private ImItemMessageAudioSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatItemContentVoice, @NonNull AppCompatImageView chatItemFail,
      @NonNull RatioImageView chatItemHeader, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView itemTvTime, @NonNull AppCompatImageView ivAudio,
      @NonNull ConstraintLayout llTextReceive, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatItemContentVoice = chatItemContentVoice;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.ivAudio = ivAudio;
    this.llTextReceive = llTextReceive;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false for attaching, so the addView below is the only place the view
    // gets attached, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_message_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageAudioSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. That way, whichever check breaks out
    // leaves the id of the view that failed. For example, a missing chat_item_progress stops the
    // search before item_tv_time, ivAudio and tvDuration are tried.
    missingId: {
      id = R.id.chat_item_content_voice;
      LinearLayout chatItemContentVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentVoice == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      AppCompatImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      RatioImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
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

      // No lookup here, only a cast of the root, so this field can never be the cause of a
      // missing-view error.
      ConstraintLayout llTextReceive = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ImItemMessageAudioSendBinding((ConstraintLayout) rootView, chatItemContentVoice,
          chatItemFail, chatItemHeader, chatItemProgress, itemTvTime, ivAudio, llTextReceive,
          tvDuration);
    }
    // Runs only after a break. The failed id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
