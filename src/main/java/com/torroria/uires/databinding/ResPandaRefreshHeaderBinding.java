/*
 * Binds the views of the res_panda_refresh_header layout to typed fields. inflate builds the tree
 * and passes it to bind, and bind also accepts an existing tree. The root LinearLayout doubles as
 * llRefreshHeader, and one ImageView is found by id. The holder is built only when that lookup
 * succeeds.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;

/**
 * Holds the LinearLayout root, also exposed as llRefreshHeader, and one ImageView descendant, all
 * final.
 */
public final class ResPandaRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefreshHeader;

  @NonNull
  public final ImageView resIvRefresh;

  private ResPandaRefreshHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefreshHeader, @NonNull ImageView resIvRefresh) {
    this.rootView = rootView;
    this.llRefreshHeader = llRefreshHeader;
    this.resIvRefresh = resIvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPandaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPandaRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only shapes layout params; addView attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.res_panda_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPandaRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llRefreshHeader, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRefreshHeader = (LinearLayout) rootView;

      // This is the only lookup, so a failure here always reports res_iv_refresh.
      id = R.id.res_iv_refresh;
      ImageView resIvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (resIvRefresh == null) {
        break missingId;
      }

      return new ResPandaRefreshHeaderBinding((LinearLayout) rootView, llRefreshHeader,
          resIvRefresh);
    }
    // The message carries the full name, of the form package:id/res_iv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
