/*
 * Wraps one inflated item layout and hands out typed references to its five child views, so
 * callers never search the view tree themselves. Both inflate overloads end in bind, which looks
 * up each required id in a fixed order and calls the private constructor only once all five are
 * found. The first id that cannot be found stops binding with a NullPointerException whose message
 * carries that id's resource name. The object holds these fixed references and keeps no other
 * state.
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
import com.syvozo.app_main.R;

public final class MainItemHomeMsgSolidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final FontTextView tvMsgContent;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTypeTitle;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vReadPoint;

  private MainItemHomeMsgSolidBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull FontTextView tvMsgContent,
      @NonNull FontTextView tvTime, @NonNull FontTextView tvTypeTitle, @NonNull View vReadPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMsgContent = tvMsgContent;
    this.tvTime = tvTime;
    this.tvTypeTitle = tvTypeTitle;
    this.vReadPoint = vReadPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemHomeMsgSolidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemHomeMsgSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the call returns the item's own root and not the parent; the
    // parent is still passed so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.main_item_home_msg_solid, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemHomeMsgSolidBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      FontTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      FontTextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.v_read_point;
      View vReadPoint = ViewBindings.findChildViewById(rootView, id);
      if (vReadPoint == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to ConstraintLayout happens
      // here, after all the ids were checked.
      return new MainItemHomeMsgSolidBinding((ConstraintLayout) rootView, ivIcon, tvMsgContent,
          tvTime, tvTypeTitle, vReadPoint);
    }
    // getResourceName yields a "package:id/entry" string, so a missing time view is reported as
    // "Missing required view with ID: <package>:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
