/*
 * Holds typed references to the eight child views of the info_item_news layout: a container, a
 * cover image and six text views. inflate builds the layout without attaching it during inflation,
 * adds it to the parent afterwards when asked, and passes the root to bind. bind finds each child
 * in a fixed order and constructs the binding only when all are present. It otherwise throws a
 * NullPointerException that names the first missing ID. Instances are fixed once created, because
 * every field is final.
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

public final class InfoItemNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final FontTextView tvAgree;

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
   * Reachable only through bind, so every argument here has already been checked for null.
   */
  private InfoItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivCover,
      @NonNull FontTextView tvAgree, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvDivider, @NonNull FontTextView tvSourceFrom,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvVisitors) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.tvAgree = tvAgree;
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

  @NonNull
  public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so layout parameters on the layout's root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the explicit addView below is the only place the root
    // joins the parent; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.info_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID of the first view
    // that was not found.
    missingId: {
      id = R.id.cl_container;
      // findChildViewById searches below the root, not the root itself; a view found with this ID
      // but of another class throws ClassCastException instead of being reported as missing.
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

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_divider;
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

      // Reached only after all eight lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new InfoItemNewsBinding((ConstraintLayout) rootView, clContainer, ivCover, tvAgree,
          tvCreateTime, tvDivider, tvSourceFrom, tvTitle, tvVisitors);
    }
    // Example: if tv_create_time is missing, the checks for cl_container, iv_cover and tv_agree
    // pass, id equals R.id.tv_create_time, and the message names that resource in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
