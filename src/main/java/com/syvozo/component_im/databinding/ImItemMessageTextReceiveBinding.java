/*
 * Binds the im_item_message_text_receive layout, a ConstraintLayout root with four required
 * children. Both inflate methods create the tree and pass it to bind. bind finds each child by id
 * in a fixed order, then builds the binding through the private constructor. A binding is only
 * produced when all four lookups succeed; otherwise bind throws a NullPointerException naming the
 * first missing id.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.component_im.R;

public final class ImItemMessageTextReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemContentText;

  @NonNull
  public final RatioImageView chatItemHeader;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final AppCompatImageView ivTriangle;

  /**
   * Holds the root cast to ConstraintLayout, not a separate child view, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout llTextReceive;

  /**
   * Only bind calls this, after every argument has been found non-null.
   */
  private ImItemMessageTextReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemContentText, @NonNull RatioImageView chatItemHeader,
      @NonNull TextView itemTvTime, @NonNull AppCompatImageView ivTriangle,
      @NonNull ConstraintLayout llTextReceive) {
    this.rootView = rootView;
    this.chatItemContentText = chatItemContentText;
    this.chatItemHeader = chatItemHeader;
    this.itemTvTime = itemTvTime;
    this.ivTriangle = ivTriangle;
    this.llTextReceive = llTextReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemMessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemMessageTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens below, and only when
    // asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_message_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemMessageTextReceiveBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing; here
      // chat_item_content_text is checked first.
      id = R.id.chat_item_content_text;
      TextView chatItemContentText = ViewBindings.findChildViewById(rootView, id);
      if (chatItemContentText == null) {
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

      id = R.id.iv_triangle;
      AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      ConstraintLayout llTextReceive = (ConstraintLayout) rootView;

      return new ImItemMessageTextReceiveBinding((ConstraintLayout) rootView, chatItemContentText,
          chatItemHeader, itemTvTime, ivTriangle, llTextReceive);
    }
    // Example: if only iv_triangle is absent, the first three lookups pass, id ends as
    // R.id.iv_triangle, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
