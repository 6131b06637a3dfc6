/*
 * Binds the main_item_msg_notification_order layout and exposes nine of its child views as typed
 * fields, among them a RoundImageView, a nested ConstraintLayout and a plain View. Inflating
 * builds the tree and calls bind, which resolves the nine ids one after another in a fixed order.
 * The object is built only when every one of them is found. The first id that is absent ends
 * binding with a NullPointerException naming it, so later ids are not checked at all.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.app_main.R;

public final class MainItemMsgNotificationOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivViewDetail;

  @NonNull
  public final ConstraintLayout llTopInfo;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvOrderSn;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View vSeparator;

  private MainItemMsgNotificationOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivViewDetail,
      @NonNull ConstraintLayout llTopInfo, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvOrderSn, @NonNull FontTextView tvStatus, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivViewDetail = ivViewDetail;
    this.llTopInfo = llTopInfo;
    this.tvContent = tvContent;
    this.tvOrderSn = tvOrderSn;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemMsgNotificationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemMsgNotificationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root that bind needs; the parent is
    // still used to build LayoutParams for it.
    View root = inflater.inflate(R.layout.main_item_msg_notification_order, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemMsgNotificationOrderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookup order decides which id gets reported: if both tv_time and tv_title are absent, the
    // error names tv_time, because it is checked first.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_view_detail;
      AppCompatImageView ivViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivViewDetail == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      // The lookup is typed to ConstraintLayout, so the view with this id must be a
      // ConstraintLayout.
      ConstraintLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      FontTextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Only reached once every field is non-null, which is why all the constructor parameters can
      // be @NonNull.
      return new MainItemMsgNotificationOrderBinding((ConstraintLayout) rootView, ivAvatar,
          ivViewDetail, llTopInfo, tvContent, tvOrderSn, tvStatus, tvTime, tvTitle, vSeparator);
    }
    // getResourceName gives a "package:id/entry" string, so a missing separator is reported as
    // "Missing required view with ID: <package>:id/v_separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
