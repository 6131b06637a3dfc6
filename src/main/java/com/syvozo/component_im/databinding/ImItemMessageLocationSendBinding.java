/*
 * Holds direct references to the views of the im_item_message_location_send layout, whose root is
 * a ConstraintLayout. Both inflate methods build the tree from that layout and pass the root to
 * bind. bind looks up eight child views by id, casts the root, and hands everything to the private
 * constructor. bind can also be called on a tree that already exists. Because every field is final
 * and set once, an instance keeps pointing at the same views, and a missing child makes bind throw
 * instead of returning a partly filled binding.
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
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_im.R;

public final class ImItemMessageLocationSendBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemAddress;

  @NonNull
  public final AppCompatImageView chatItemFail;

  @NonNull
  public final RatioImageView chatItemHeader;

  @NonNull
  public final TextView chatItemName;

  @NonNull
  public final ProgressBar chatItemProgress;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final RoundImageView ivIcon;

  /**
   * bind assigns the root view itself here, so this is the same object as rootView, not a child of
   * it.
   */
  @NonNull
  public final ConstraintLayout llLocationSend;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each view argument is non-null.
   */
  private ImItemMessageLocationSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemAddress, @NonNull AppCompatImageView chatItemFail,
      @NonNull RatioImageView chatItemHeader, @NonNull TextView chatItemName,
      @NonNull ProgressBar chatItemProgress, @NonNull ConstraintLayout clLocation,
      @NonNull TextView itemTvTime, @NonNull RoundImageView ivIcon,
      @NonNull ConstraintLayout llLocationSend) {
    this.rootView = rootView;
    this.chatItemAddress = chatItemAddress;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemName = chatItemName;
    this.chatItemProgress = chatItemProgress;
    this.clLocation = clLocation;
    this.itemTvTime = itemTvTime;
    this.ivIcon = ivIcon;
    this.llLocationSend = llLocationSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params from the
    // parent and leaves attaching to the next step. attachToParent true therefore needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.im_item_message_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageLocationSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful pass returns from inside this block, so reaching the code after it means a
    // break happened.
    missingId: {
      id = R.id.chat_item_address;
      TextView chatItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemAddress == null) {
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

      id = R.id.chat_item_name;
      TextView chatItemName = ViewBindings.findChildViewById(rootView, id);
      if (chatItemName == null) {
        break missingId;
      }

      id = R.id.chat_item_progress;
      ProgressBar chatItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatItemProgress == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This field needs no lookup; the root is reused.
      ConstraintLayout llLocationSend = (ConstraintLayout) rootView;

      return new ImItemMessageLocationSendBinding((ConstraintLayout) rootView, chatItemAddress,
          chatItemFail, chatItemHeader, chatItemName, chatItemProgress, clLocation, itemTvTime,
          ivIcon, llLocationSend);
    }
    // Example: if chat_item_address and chat_item_fail are found but chat_item_header is not, id
    // still holds R.id.chat_item_header here. getResourceName turns it into a name of the form
    // package:id/chat_item_header for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
