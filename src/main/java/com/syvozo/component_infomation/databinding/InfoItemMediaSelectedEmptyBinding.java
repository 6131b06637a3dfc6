/*
 * Binds an inflated info_item_media_selected_empty layout: the root container, two image views and
 * a notice text view. Either inflate overload creates the view and passes it to bind, which can
 * also take a view inflated elsewhere. bind casts the root first, then looks up
 * info_appcompatimageview, must_tag and tv_notice in that order. The first one missing causes a
 * NullPointerException carrying its resource name, so a returned binding holds all four
 * references.
 */
package com.syvozo.component_infomation.databinding;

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
import com.syvozo.component_infomation.R;

public final class InfoItemMediaSelectedEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Its id is info_appcompatimageview, shared with the footer layout, so lookups find it only
   * within this root.
   */
  @NonNull
  public final AppCompatImageView infoAppcompatimageview;

  @NonNull
  public final AppCompatImageView mustTag;

  @NonNull
  public final FontTextView tvNotice;

  private InfoItemMediaSelectedEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatImageView infoAppcompatimageview, @NonNull AppCompatImageView mustTag,
      @NonNull FontTextView tvNotice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.mustTag = mustTag;
    this.tvNotice = tvNotice;
  }

  /**
   * Returns the root passed to bind, identical to clContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach getRoot().
   */
  @NonNull
  public static InfoItemMediaSelectedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMediaSelectedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching is
    // done below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.info_item_media_selected_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all three child ids; otherwise it throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static InfoItemMediaSelectedEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Cast before the lookups, so a root of the wrong type fails even if every child is present.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The order of these steps sets which id is reported. For example, if must_tag and tv_notice
      // are both missing, only must_tag appears in the message.
      id = R.id.info_appcompatimageview;
      AppCompatImageView infoAppcompatimageview = ViewBindings.findChildViewById(rootView, id);
      if (infoAppcompatimageview == null) {
        break missingId;
      }

      id = R.id.must_tag;
      AppCompatImageView mustTag = ViewBindings.findChildViewById(rootView, id);
      if (mustTag == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      FontTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup was checked before this point.
      return new InfoItemMediaSelectedEmptyBinding((ConstraintLayout) rootView, clContainer,
          infoAppcompatimageview, mustTag, tvNotice);
    }
    // id still holds the value that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
