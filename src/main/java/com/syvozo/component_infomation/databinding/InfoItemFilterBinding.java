/*
 * Wraps the info_item_filter layout, whose ConstraintLayout root holds one required child. That
 * child, tvTitle, is a FontRadioButton. Either inflate overload passes the inflated root to bind,
 * which resolves tvTitle by id and throws naming the id if it is absent.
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

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.syvozo.component_infomation.R;

public final class InfoItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontRadioButton tvTitle;

  private InfoItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontRadioButton tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control. With attachToParent true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.info_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemFilterBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      // The result goes straight into a FontRadioButton variable. A view with this id but another
      // type fails with a ClassCastException, not the missing-view path.
      FontRadioButton tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new InfoItemFilterBinding((ConstraintLayout) rootView, tvTitle);
    }
    // There is only one lookup, so reaching this point always means tv_title was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
