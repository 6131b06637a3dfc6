/*
 * Binds the takeout_item_upload_img_choose_new layout to typed fields: the root ConstraintLayout,
 * exposed both by getRoot() and as ctlUpload, and the child image ivImage. inflate creates the
 * view tree and hands it to bind, which fails with a NullPointerException naming iv_image if that
 * child is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutItemUploadImgChooseNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlUpload;

  @NonNull
  public final ImageView ivImage;

  private TakeoutItemUploadImgChooseNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlUpload, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ctlUpload = ctlUpload;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemUploadImgChooseNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUploadImgChooseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching is
    // left to the next step so inflate still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.takeout_item_upload_img_choose_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemUploadImgChooseNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    ConstraintLayout ctlUpload = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      // When iv_image is missing, control jumps past the return to the throw below, where id still
      // holds R.id.iv_image for the message.
      if (ivImage == null) {
        break missingId;
      }

      return new TakeoutItemUploadImgChooseNewBinding((ConstraintLayout) rootView, ctlUpload,
          ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
