/*
 * Binds a layout whose root is itself a RatioImageView. There are no children to find, so bind
 * only null-checks and casts the root, and the same object is stored as both rootView and
 * ivPicture.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemCommentPictureBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  @NonNull
  public final RatioImageView ivPicture;

  private TakeoutItemCommentPictureBinding(@NonNull RatioImageView rootView,
      @NonNull RatioImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the image view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCommentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching to get matching LayoutParams. The addView below
    // attaches only when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.takeout_item_comment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCommentPictureBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens, so no missing-view error can arise; a root of another type throws
    // ClassCastException instead.
    RatioImageView ivPicture = (RatioImageView) rootView;

    return new TakeoutItemCommentPictureBinding((RatioImageView) rootView, ivPicture);
  }
}
