/*
 * Binds the res_refresh_header_pull_refresh layout, a LinearLayout root with one
 * AppCompatImageView. The inflate overloads create the layout and pass it to bind. bind finds the
 * image by id and returns a binding holding it, or throws if the image is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;

public final class ResRefreshHeaderPullRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoadIcon;

  private ResRefreshHeaderPullRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLoadIcon) {
    this.rootView = rootView;
    this.ivLoadIcon = ivLoadIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResRefreshHeaderPullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResRefreshHeaderPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its root. It is then added to
    // parent only when attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.res_refresh_header_pull_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResRefreshHeaderPullRefreshBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labelled block has one exit to the throw: iv_load_icon not
    // found.
    missingId: {
      id = R.id.iv_load_icon;
      AppCompatImageView ivLoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ResRefreshHeaderPullRefreshBinding((LinearLayout) rootView, ivLoadIcon);
    }
    // The resource name of iv_load_icon is what appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
