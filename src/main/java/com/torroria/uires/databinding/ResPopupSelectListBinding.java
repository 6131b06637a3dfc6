/*
 * Binds the res_popup_select_list layout: a ConstraintLayout root with a divider, a close image, a
 * RecyclerView and confirm and title text views. The inflate overloads create the layout and call
 * bind, which resolves the children by id and throws on the first one missing. clContainer is not
 * looked up by id but taken from the root itself, so the binding exposes the root view twice: once
 * through getRoot and once through the field.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupSelectListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvToolCount;

  @NonNull
  public final FontTextView tvConfirm;

  @NonNull
  public final FontTextView tvTitle;

  private ResPopupSelectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull View divider,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvToolCount,
      @NonNull FontTextView tvConfirm, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.divider = divider;
    this.ivClose = ivClose;
    this.rvToolCount = rvToolCount;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the layout root for bind. When
    // attachToParent is true, the root is added to parent afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.res_popup_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupSelectListBinding bind(@NonNull View rootView) {
    int id;
    // clContainer comes from a cast rather than a search, so a root that is not a ConstraintLayout
    // throws ClassCastException before any id check. id is first assigned for divider, which is
    // also the first possible break.
    missingId: {
      // The root layout itself serves as the container
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run divider, iv_close, rv_tool_count, tv_confirm, tv_title. A break carries the id
      // of the first one not found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_tool_count;
      RecyclerView rvToolCount = ViewBindings.findChildViewById(rootView, id);
      if (rvToolCount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and clContainer with the same view.
      return new ResPopupSelectListBinding(clContainer, clContainer, divider, ivClose, rvToolCount, tvConfirm, tvTitle);
    }
    // Turns the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
