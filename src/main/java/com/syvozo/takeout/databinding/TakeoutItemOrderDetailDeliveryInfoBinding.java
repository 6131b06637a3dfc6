/*
 * Binds a layout whose root is a ConstraintLayout holding an end icon and three FontTextViews. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each child by id in a
 * fixed order. It returns a binding only when all four are present, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.syvozo.takeout.databinding;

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
import com.syvozo.takeout.R;

/**
 * 配送信息
 */
public final class TakeoutItemOrderDetailDeliveryInfoBinding implements ViewBinding {
  /**
   * The only reference to the root; no separate container field is kept, and getRoot returns this
   * value.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEndIcon;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvNote;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutItemOrderDetailDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEndIcon, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvNote, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemOrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemOrderDetailDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added below only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.takeout_item_order_detail_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemOrderDetailDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so the jump to the error path below always
    // reports the id that failed. If tv_note is absent, for example, icon and content are found,
    // tv_title is never searched, and the message names tv_note.
    missingId: {
      id = R.id.iv_end_icon;
      AppCompatImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_note;
      FontTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new TakeoutItemOrderDetailDeliveryInfoBinding((ConstraintLayout) rootView, ivEndIcon,
          tvContent, tvNote, tvTitle);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
