/*
 * Maps the res_popup_pick_photo layout to a LinearLayout root plus camera, gallery and cancel text
 * views. The inflate methods create the view tree and route it through bind. bind checks that each
 * of the three ids exists beneath the root before building the binding with its final fields.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupPickPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCamera;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvGallery;

  private ResPopupPickPhotoBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvCamera,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvGallery) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout root, which bind
    // needs. The manual addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.res_popup_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupPickPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is in progress. On a null result the break jumps to the throw with
    // that id, so with both tv_camera and tv_gallery missing only tv_camera is named.
    missingId: {
      id = R.id.tv_camera;
      FontTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      FontTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ResPopupPickPhotoBinding((LinearLayout) rootView, tvCamera, tvCancel, tvGallery);
    }
    // The resource name makes the failing id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
