/*
 * Binds the feedback image-upload choice item, a ConstraintLayout root that also serves as
 * ctlUpload and holds one required text view. The inflate overloads create the layout and hand its
 * root to bind. bind casts the root, finds the text view by id, and throws naming that id if it is
 * missing.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemFeedbackUploadImgChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as getRoot(), taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout ctlUpload;

  @NonNull
  public final FontTextView tvUpload;

  private TakeoutItemFeedbackUploadImgChooseBinding(@NonNull ConstraintLayout rootView,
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
  public static TakeoutItemFeedbackUploadImgChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemFeedbackUploadImgChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches below rather than through the inflater, so bind always receives the item root.
    View root = inflater.inflate(R.layout.takeout_item_feedback_upload_img_choose, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemFeedbackUploadImgChooseBinding bind(@NonNull View rootView) {
    ConstraintLayout ctlUpload = (ConstraintLayout) rootView;

    int id = R.id.tv_upload;
    FontTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, a missing view here always reports tv_upload as its full resource
    // name.
    if (tvUpload == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TakeoutItemFeedbackUploadImgChooseBinding((ConstraintLayout) rootView, ctlUpload,
        tvUpload);
  }
}
