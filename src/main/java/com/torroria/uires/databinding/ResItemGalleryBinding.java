/*
 * Binds the res_item_gallery layout, a RelativeLayout root with a CardView, an ImageView and a
 * FontTextView under it, to typed fields. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by ID in a fixed order, stops at the first one it cannot find,
 * and reports that one by resource name.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FontTextView tvTitle;

  private ResItemGalleryBinding(@NonNull RelativeLayout rootView, @NonNull CardView clContainer,
      @NonNull ImageView ivIcon, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // Attaching, if requested, happens separately on the next lines.
    View root = inflater.inflate(R.layout.res_item_gallery, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemGalleryBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names exactly the view that was
    // absent.
    int id;
    missingId: {
      // Here the card is a separate child rather than the root, so it has to be found by ID like
      // the other views.
      id = R.id.cl_container;
      CardView clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be noticed.
      return new ResItemGalleryBinding((RelativeLayout) rootView, clContainer, ivIcon, tvTitle);
    }
    // Any break above ends here. For example, if iv_icon is absent, id still equals R.id.iv_icon
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
