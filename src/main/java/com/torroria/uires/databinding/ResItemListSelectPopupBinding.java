/*
 * Wraps the res_item_list_select_popup layout, whose LinearLayout root holds an icon and a label,
 * in typed fields. The inflate overloads create the tree and pass it to bind. bind looks up the
 * icon and then the label by ID. The root itself is exposed a second time as llItem, so that field
 * can never be missing.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemListSelectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FontTextView tvItem;

  private ResItemListSelectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull LinearLayout llItem, @NonNull FontTextView tvItem) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemListSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemListSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Adding the view is left to the
    // explicit step that follows.
    View root = inflater.inflate(R.layout.res_item_list_select_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemListSelectPopupBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break reports the right view.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // llItem is a cast of the root rather than a lookup, so it needs no null check and is the
      // same object as rootView. A root that is not a LinearLayout throws ClassCastException here,
      // but only after the icon was found.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item;
      FontTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // rootView and llItem refer to one view, so changes made through either field affect both.
      return new ResItemListSelectPopupBinding((LinearLayout) rootView, ivItemIcon, llItem, tvItem);
    }
    // For example, if tv_item is absent, id equals R.id.tv_item and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
