/*
 * Wraps the takeout_item_upload_img_choose layout so callers reach its views through typed fields.
 * Both inflate overloads end in bind, which requires one child image and builds the instance. The
 * root layout also serves as ctlUpload, so getRoot() and ctlUpload are the same object.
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

public final class TakeoutItemUploadImgChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlUpload;

  @NonNull
  public final ImageView ivImage;

  private TakeoutItemUploadImgChooseBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static TakeoutItemUploadImgChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemUploadImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the inflated layout; with true,
    // inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.takeout_item_upload_img_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast rather than looked up because findChildViewById searches only below the root,
   * never the root itself; any other root type throws ClassCastException.
   */
  @NonNull
  public static TakeoutItemUploadImgChooseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    ConstraintLayout ctlUpload = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new TakeoutItemUploadImgChooseBinding((ConstraintLayout) rootView, ctlUpload, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
