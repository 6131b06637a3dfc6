/*
 * Binds the im_item_message_text_send layout: a ConstraintLayout root plus five children found by
 * id. The inflate overloads create the tree and delegate to bind, which checks the children in
 * declaration order. When all are present, bind hands them to the private constructor together
 * with the root. The first absent child stops the process, and its resource name goes into a
 * NullPointerException. The root is stored twice, as rootView and as llTextSend.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ImItemMessageTextSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final AppCompatImageView chatItemFail;

  @NonNull
  public final RatioImageView chatItemHeader;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvTime;

  /**
   * This is the root view itself, reused after the lookups rather than searched for.
   */
  @NonNull
  public final ConstraintLayout llTextSend;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private ImItemMessageTextSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemContentText, @NonNull AppCompatImageView chatItemFail,
      @NonNull RatioImageView chatItemHeader, @NonNull ProgressBar chatItemProgress,
      @NonNull TextView itemTvTime, @NonNull ConstraintLayout llTextSend) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root receives no parent-derived layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView below does, which means a true flag combined
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.im_item_message_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageTextSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step first records the id in the shared variable and then looks it up, so after a
      // break the variable identifies the view that was not found.
      id = R.id.chat_item_content_text;
      TextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentText == null) {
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

      // The root is cast here and again in the constructor call; both casts apply to the same
      // object.
      ConstraintLayout llTextSend = (ConstraintLayout) rootView;

      return new ImItemMessageTextSendBinding((ConstraintLayout) rootView, chatItemContentText,
          chatItemFail, chatItemHeader, chatItemProgress, itemTvTime, llTextSend);
    }
    // Example: if chat_item_fail is the first missing view, id equals R.id.chat_item_fail, and the
    // message reads Missing required view with ID: followed by its full package:id/chat_item_fail
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
