/*
 * Binds the info_item_index_menu layout's icon, a RatioImageView, and its title text to typed
 * fields under a ConstraintLayout root that also serves as clContainer. Either inflate overload
 * builds the tree and calls bind. bind resolves both children by id and throws with the first
 * missing id's resource name.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemIndexMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RatioImageView ivIcon;

  @NonNull
  public final FontTextView tvTitle;

  private InfoItemIndexMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RatioImageView ivIcon,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the item root rather than the parent.
    View root = inflater.inflate(R.layout.info_item_index_menu, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemIndexMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type gives ClassCastException rather than a
      // missing-id message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      // A view with id iv_icon that is not a RatioImageView fails this typed assignment with
      // ClassCastException.
      RatioImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfoItemIndexMenuBinding((ConstraintLayout) rootView, rootView_, ivIcon, tvTitle);
    }
    // E.g. if iv_icon is absent, the first break leaves id as R.id.iv_icon, and tv_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
