/*
 * Binds the main_item_msg_notification_sys_or_service layout, whose root is a LinearLayout, and
 * exposes a detail icon and three text views. Inflating builds the tree and then calls bind, which
 * resolves iv_view_detail, tv_content, tv_time and tv_title in that order. The object is built
 * only if all four are found; otherwise a NullPointerException names the first one missing.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemMsgNotificationSysOrServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivViewDetail;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  private MainItemMsgNotificationSysOrServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivViewDetail, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivViewDetail = ivViewDetail;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMsgNotificationSysOrServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMsgNotificationSysOrServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation makes the call return the item root, not the parent.
    View root = inflater.inflate(R.layout.main_item_msg_notification_sys_or_service, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMsgNotificationSysOrServiceBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Ids are checked in a fixed order; with both tv_content and tv_title missing, the message
    // names tv_content.
    missingId: {
      id = R.id.iv_view_detail;
      AppCompatImageView ivViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups, so a root of another type fails
      // only when every child view was found.
      return new MainItemMsgNotificationSysOrServiceBinding((LinearLayout) rootView, ivViewDetail,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
