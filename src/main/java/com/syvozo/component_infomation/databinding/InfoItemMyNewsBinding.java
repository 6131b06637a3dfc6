/*
 * Inflates R.layout.info_item_my_news, or binds an existing view built from it, and publishes nine
 * child views as final fields next to the ConstraintLayout root. Every path ends in bind, which
 * checks each id in turn and constructs the object only after all nine are found, so no field is
 * null on a live instance. The first absent id aborts binding with an exception naming that id.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemMyNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvAgree;

  @NonNull
  public final FontTextView tvCollect;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDivider;

  @NonNull
  public final FontTextView tvSourceFrom;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVisitors;

  /**
   * Reached only from bind, after the last lookup has succeeded; it stores the references and does
   * no checks of its own.
   */
  private InfoItemMyNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvAgree, @NonNull FontTextView tvCollect,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDivider,
      @NonNull FontTextView tvSourceFrom, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvVisitors) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvAgree = tvAgree;
    this.tvCollect = tvCollect;
    this.tvCreateTime = tvCreateTime;
    this.tvDivider = tvDivider;
    this.tvSourceFrom = tvSourceFrom;
    this.tvTitle = tvTitle;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root gets no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static InfoItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root rather
    // than the parent, which bind relies on when it casts it.
    View root = inflater.inflate(R.layout.info_item_my_news, parent, false);
    // A true flag with a null parent fails at addView before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemMyNewsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing id is ever reported, even if several
    // are absent.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      FontTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      FontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      // The view under tv_divider must be a FontTextView or a subclass, because the lookup result
      // is assigned to that type.
      FontTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_source_from;
      FontTextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      FontTextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be one; the nine
      // children were looked up under that same root.
      return new InfoItemMyNewsBinding((ConstraintLayout) rootView, clContainer, ivCover, tvAgree,
          tvCollect, tvCreateTime, tvDivider, tvSourceFrom, tvTitle, tvVisitors);
    }
    // Example: if only tv_visitors is missing, all earlier lookups succeed and the message ends in
    // <package>:id/tv_visitors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
