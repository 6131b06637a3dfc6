/*
 * Holds typed references to the takeout_popup_image_picker layout: a ConstraintLayout root
 * containing a LinearLayout and three FontTextViews. inflate builds the view tree and passes its
 * root to bind. bind looks the children up in the order ll_top_info, take_photo, tv_cancel and
 * tv_from_gallery, and throws as soon as one is missing. All fields are final and are set once in
 * the private constructor, which only bind calls.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupImagePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final FontTextView takePhoto;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvFromGallery;

  private TakeoutPopupImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTopInfo, @NonNull FontTextView takePhoto,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvFromGallery) {
    this.rootView = rootView;
    this.llTopInfo = llTopInfo;
    this.takePhoto = takePhoto;
    this.tvCancel = tvCancel;
    this.tvFromGallery = tvFromGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The later addView does the attaching
    // when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.takeout_popup_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupImagePickerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break exits with the ID of the first missing
    // child. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      // Unlike the other fields, this child is named take_photo without a type prefix, and the
      // field follows it as takePhoto.
      id = R.id.take_photo;
      FontTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_from_gallery;
      FontTextView tvFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvFromGallery == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null. The root is cast rather
      // than searched for, so it must be a ConstraintLayout.
      return new TakeoutPopupImagePickerBinding((ConstraintLayout) rootView, llTopInfo, takePhoto,
          tvCancel, tvFromGallery);
    }
    // For example, if ll_top_info and take_photo are found but tv_cancel is not, the loop stops
    // there. The exception names tv_cancel even if tv_from_gallery is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
