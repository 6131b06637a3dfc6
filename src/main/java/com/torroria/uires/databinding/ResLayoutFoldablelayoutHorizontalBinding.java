/*
 * Binds the views of the res_layout_foldablelayout_horizontal layout to typed fields. The inflate
 * methods build the view tree and pass it to bind, or a caller can hand an existing tree straight
 * to bind. bind looks up four required descendants by id and builds the holder only when all of
 * them are found, so every public field of a returned instance is set.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

/**
 * Holds the ConstraintLayout root and four views found beneath it, all final and set once by the
 * private constructor.
 */
public final class ResLayoutFoldablelayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFlag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final FontTextView tvFlag;

  private ResLayoutFoldablelayoutHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFlag, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFlag, @NonNull FontTextView tvFlag) {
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
  public static ResLayoutFoldablelayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutFoldablelayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params; addView
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.res_layout_foldablelayout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutFoldablelayoutHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_flag;
      AppCompatImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException here.
      return new ResLayoutFoldablelayoutHorizontalBinding((ConstraintLayout) rootView, ivFlag,
          llContent, llFlag, tvFlag);
    }
    // getResourceName returns the full name, so a missing ll_flag gives a message ending in a name
    // of the form package:id/ll_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
