/*
 * Binds the views of a received location message row: address and name texts, fail icon, header
 * image, progress bar, a location container, time text and triangle icon. inflate expands the
 * layout and calls bind. bind looks up eight children in a fixed order and throws a
 * NullPointerException naming the first one missing. The root ConstraintLayout is kept twice, as
 * rootView and as llLocationSend. clLocation, by contrast, is a separate ConstraintLayout found
 * among the root's descendants.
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

public final class ImItemMessageLocationReceiveBinding implements ViewBinding {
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

  /**
   * Found by id under the root, so this is a different object from rootView and llLocationSend,
   * even though all three are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * Holds the root itself; bind passes the same cast root here and to rootView.
   */
  @NonNull
  public final ConstraintLayout llLocationSend;

  private ImItemMessageLocationReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemAddress, @NonNull AppCompatImageView chatItemFail,
      @NonNull RatioImageView chatItemHeader, @NonNull TextView chatItemName,
      @NonNull ProgressBar chatItemProgress, @NonNull ConstraintLayout clLocation,
      @NonNull TextView itemTvTime, @NonNull AppCompatImageView ivTriangle,
      @NonNull ConstraintLayout llLocationSend) {
    this.rootView = rootView;
    this.chatItemAddress = chatItemAddress;
    this.chatItemFail = chatItemFail;
    this.chatItemHeader = chatItemHeader;
    this.chatItemName = chatItemName;
    this.chatItemProgress = chatItemProgress;
    this.clLocation = clLocation;
    this.itemTvTime = itemTvTime;
    this.ivTriangle = ivTriangle;
    this.llLocationSend = llLocationSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageLocationReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageLocationReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Only the addView below attaches, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_message_location_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageLocationReceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in this order, each setting id first and breaking at the first null. For
    // example, if cl_location is absent, the search stops there and the error names cl_location,
    // without trying item_tv_time or iv_triangle.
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

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so this field cannot cause the missing-view error. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llLocationSend = (ConstraintLayout) rootView;

      return new ImItemMessageLocationReceiveBinding((ConstraintLayout) rootView, chatItemAddress,
          chatItemFail, chatItemHeader, chatItemName, chatItemProgress, clLocation, itemTvTime,
          ivTriangle, llLocationSend);
    }
    // Runs only after a break. The id of the child that failed is turned into its
    // "package:type/name" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
