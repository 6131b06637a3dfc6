/*
 * Binds the takeout_item_qualification layout: a ConstraintLayout root holding a FrameLayout, a
 * RatioImageView and a FontTextView, all required. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemQualificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final FontTextView tvQualificationName;

  private TakeoutItemQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPic, @NonNull RatioImageView ivCover,
      @NonNull FontTextView tvQualificationName) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.ivCover = ivCover;
    this.tvQualificationName = tvQualificationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; addView below does that, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.takeout_item_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemQualificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The lookup order fl_pic, iv_cover, tv_qualification_name decides which id is reported: if
      // both fl_pic and iv_cover are absent, the message names fl_pic.
      id = R.id.fl_pic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_qualification_name;
      FontTextView tvQualificationName = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationName == null) {
        break missingId;
      }

      return new TakeoutItemQualificationBinding((ConstraintLayout) rootView, flPic, ivCover,
          tvQualificationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
