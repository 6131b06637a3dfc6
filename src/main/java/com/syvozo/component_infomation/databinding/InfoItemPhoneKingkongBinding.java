/*
 * Binds the info_item_phone_kingkong layout to typed view fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds the icon and title views by id and returns
 * a binding, or throws when one of them is absent. The root ConstraintLayout is held both as
 * rootView, which getRoot returns, and as clContainer, so the two fields refer to one view.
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

public final class InfoItemPhoneKingkongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final FontTextView tvTitle;

  private InfoItemPhoneKingkongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RoundImageView ivIcon,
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
  public static InfoItemPhoneKingkongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemPhoneKingkongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The addView below attaches it instead, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.info_item_phone_kingkong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemPhoneKingkongBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // clContainer is the root itself cast again, not a child lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      RoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfoItemPhoneKingkongBinding((ConstraintLayout) rootView, clContainer, ivIcon,
          tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name, e.g. the tv_title name when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
