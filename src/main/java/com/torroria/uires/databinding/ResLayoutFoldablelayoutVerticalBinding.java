/*
 * Binds the views of the res_layout_foldablelayout_vertical layout to typed fields, with ivFlag
 * typed as a plain ImageView. inflate creates the view tree and passes it to bind, and bind can
 * also take a tree the caller already has. bind finds four required descendants by id and builds
 * the holder only when it finds all of them; otherwise it throws and names the first id it could
 * not find.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

/**
 * Holds the ConstraintLayout root and four descendant views, all final and set once in the private
 * constructor.
 */
public final class ResLayoutFoldablelayoutVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final FontTextView tvFlag;

  private ResLayoutFoldablelayoutVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull LinearLayout llContent, @NonNull LinearLayout llFlag,
      @NonNull FontTextView tvFlag) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.llContent = llContent;
    this.llFlag = llFlag;
    this.tvFlag = tvFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutFoldablelayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutFoldablelayoutVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only shapes the layout params; the caller's
    // flag is applied by addView, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.res_layout_foldablelayout_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutFoldablelayoutVerticalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the first view that was not found.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      FontTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ResLayoutFoldablelayoutVerticalBinding((ConstraintLayout) rootView, ivFlag,
          llContent, llFlag, tvFlag);
    }
    // The exception carries the full resource name, such as package:id/tv_flag when tv_flag is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
