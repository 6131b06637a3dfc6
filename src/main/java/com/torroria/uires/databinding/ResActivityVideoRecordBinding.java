/*
 * Wraps the video-recording screen layout so that its ConstraintLayout root, record button, back
 * icon and camera PreviewView can be reached as typed final fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks up every required child and builds the instance, or throws if any child
 * is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.common.media.recorder.widget.CircleProgressButton;

public final class ResActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressButton btnRecord;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PreviewView previewView;

  private ResActivityVideoRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressButton btnRecord, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.container = container;
    this.ivBack = ivBack;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params that match it, and attaching is done by hand below. When attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.res_activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResActivityVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_record;
      // ViewBindings.findChildViewById searches below rootView. A null result means the layout has
      // no view with this id, and control jumps straight to the error path with id still holding
      // it.
      CircleProgressButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      // The container field is the root itself, cast rather than looked up, so container and
      // getRoot() are the same object. No id is set here, and a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ResActivityVideoRecordBinding((ConstraintLayout) rootView, btnRecord, container,
          ivBack, previewView);
    }
    // This is reached only through a break, so id holds the lookup that failed. The exception
    // therefore carries the full resource name of the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
