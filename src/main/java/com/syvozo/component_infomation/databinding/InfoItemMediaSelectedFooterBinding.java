/*
 * Binds an inflated info_item_media_selected_footer layout: the root container, an image view and
 * a count text view. inflate creates the view without attaching it, adds it to the parent only
 * when asked and passes it to bind. bind casts the root, then looks up the image before the count,
 * and builds the binding only when both are found. If a child is missing it throws a
 * NullPointerException naming that child's id.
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

public final class InfoItemMediaSelectedFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, kept under a second name; getRoot() returns the same object.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView infoAppcompatimageview;

  @NonNull
  public final FontTextView tvCount;

  private InfoItemMediaSelectedFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView infoAppcompatimageview,
      @NonNull FontTextView tvCount) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.infoAppcompatimageview = infoAppcompatimageview;
    this.tvCount = tvCount;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must place getRoot() in a hierarchy.
   */
  @NonNull
  public static InfoItemMediaSelectedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMediaSelectedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; it must be non-null if attachToParent
    // is true, because addView runs next.
    View root = inflater.inflate(R.layout.info_item_media_selected_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException if
   * info_appcompatimageview or tv_count is absent.
   */
  @NonNull
  public static InfoItemMediaSelectedFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The image is looked up before the count, so if both are missing the message names
      // info_appcompatimageview.
      id = R.id.info_appcompatimageview;
      AppCompatImageView infoAppcompatimageview = ViewBindings.findChildViewById(rootView, id);
      if (infoAppcompatimageview == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new InfoItemMediaSelectedFooterBinding((ConstraintLayout) rootView, clContainer,
          infoAppcompatimageview, tvCount);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
