/*
 * Binds the feedback upload-choice item, a ConstraintLayout root with one required FontTextView,
 * to typed references. The root itself serves as ctlUpload, so only tvUpload is looked up, and
 * bind throws a NullPointerException naming that id if it is absent.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainItemFeedbackUploadImgChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlUpload;

  @NonNull
  public final FontTextView tvUpload;

  private MainItemFeedbackUploadImgChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlUpload, @NonNull FontTextView tvUpload) {
    this.rootView = rootView;
    this.ctlUpload = ctlUpload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemFeedbackUploadImgChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFeedbackUploadImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that the layout root, not parent, reaches bind.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.main_item_feedback_upload_img_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFeedbackUploadImgChooseBinding bind(@NonNull View rootView) {
    // ctlUpload is the root cast, not a separate child, so ctlUpload and getRoot() are the same
    // object. This cast runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException at once.
    ConstraintLayout ctlUpload = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_upload;
      FontTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new MainItemFeedbackUploadImgChooseBinding((ConstraintLayout) rootView, ctlUpload,
          tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
