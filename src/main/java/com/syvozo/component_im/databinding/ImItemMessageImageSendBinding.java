/*
 * Binds the views of a sent image message row: bubble image, fail icon, header image, content
 * container, progress bar and time text, under a LinearLayout root. inflate expands the layout and
 * passes the root to bind. bind resolves the six children in a fixed order and throws a
 * NullPointerException naming the first one missing. The root is stored both as rootView and as
 * llTextSend, so those two fields are always the same object.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.component_im.R;
import com.syvozo.component_im.inputmenu.widget.BubbleImageView;

public final class ImItemMessageImageSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleImageView bivPic;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final ImageView chatItemFail;

  @NonNull
  public final RatioImageView chatItemHeader;

  @NonNull
  public final RelativeLayout chatItemLayoutContent;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final TextView itemTvTime;

  /**
   * bind assigns the root view here, so this field and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTextSend;

  private ImItemMessageImageSendBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView bivPic, @NonNull ImageView chatItemFail,
      @NonNull RatioImageView chatItemHeader, @NonNull RelativeLayout chatItemLayoutContent,
      @NonNull ProgressBar chatItemProgress, @NonNull TextView itemTvTime,
      @NonNull LinearLayout llTextSend) {
    this.rootView = rootView;
    this.bivPic = bivPic;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemLayoutContent = chatItemLayoutContent;
    this.chatItemProgress = chatItemProgress;
    this.itemTvTime = itemTvTime;
    this.llTextSend = llTextSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_message_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageImageSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching and breaks at the first null. The six lookups
    // therefore report at most one missing view, the earliest in this order, even when several are
    // absent.
    missingId: {
      id = R.id.bivPic;
      BubbleImageView bivPic = ViewBindings.findChildViewById(rootView, id);
      if (bivPic == null) {
        break missingId;
      }

      id = R.id.chat_item_fail;
      ImageView chatItemFail = ViewBindings.findChildViewById(rootView, id);
      if (chatItemFail == null) {
        break missingId;
      }

      id = R.id.chat_item_header;
      RatioImageView chatItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (chatItemHeader == null) {
        break missingId;
      }

      id = R.id.chat_item_layout_content;
      RelativeLayout chatItemLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (chatItemLayoutContent == null) {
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

      // The root is cast rather than looked up, so it never causes a missing-view error. A root of
      // another type fails this cast with ClassCastException.
      LinearLayout llTextSend = (LinearLayout) rootView;

      return new ImItemMessageImageSendBinding((LinearLayout) rootView, bivPic, chatItemFail,
          chatItemHeader, chatItemLayoutContent, chatItemProgress, itemTvTime, llTextSend);
    }
    // Reached only after a break. id still holds the failed child's id, and it is turned into a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
