/*
 * Binds the takeout_item_popup_spec_header layout's ConstraintLayout root to one required
 * FontTextView, tvSpecTitle. The inflate overloads inflate detached, attach on request and call
 * bind. No public field refers to the root view itself, so callers reach it through getRoot().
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

public final class TakeoutItemPopupSpecHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvSpecTitle;

  private TakeoutItemPopupSpecHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvSpecTitle) {
    this.rootView = rootView;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemPopupSpecHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemPopupSpecHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.takeout_item_popup_spec_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemPopupSpecHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_spec_title;
      // Null if tv_spec_title is absent; a view of another class there throws ClassCastException
      // instead.
      FontTextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a missing tv_spec_title is reported
      // before a wrong root type.
      return new TakeoutItemPopupSpecHeaderBinding((ConstraintLayout) rootView, tvSpecTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
