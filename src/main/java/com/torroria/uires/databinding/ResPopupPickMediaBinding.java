/*
 * Provides typed access to the res_popup_pick_media layout: a LinearLayout root with camera,
 * gallery, video and cancel text views. A caller obtains the binding from one of the inflate
 * overloads or from bind on an existing root. In both paths bind performs the id lookups, so every
 * public field is non-null once a binding exists. The single constructor is private, so the only
 * way to obtain an instance is through these static factories.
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

public final class ResPopupPickMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvCamera;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvGallery;

  @NonNull
  public final FontTextView tvVideo;

  private ResPopupPickMediaBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvCamera,
      @NonNull FontTextView tvCancel, @NonNull FontTextView tvGallery,
      @NonNull FontTextView tvVideo) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupPickMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root's layout_ attributes are
    // then not turned into layout params until a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupPickMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is always inflated detached and only
    // added by hand afterwards, so the value passed to bind is the layout root and never parent.
    View root = inflater.inflate(R.layout.res_popup_pick_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupPickMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run camera, cancel, gallery, video. The first one that returns null breaks out with
    // id still set to it, skipping the constructor call.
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

      id = R.id.tv_video;
      FontTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // All four views were found. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ResPopupPickMediaBinding((LinearLayout) rootView, tvCamera, tvCancel, tvGallery,
          tvVideo);
    }
    // The missing id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
