/*
 * Binds the pull-to-load header, a LinearLayout whose one required child is the icon iv_load_icon.
 * inflate creates the layout and passes its root to bind, which finds the icon or throws a
 * NullPointerException naming its id.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

/**
 * 下拉加载刷新
 */
public final class TakeoutPullLoadHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLoadIcon;

  private TakeoutPullLoadHeaderBinding(@NonNull LinearLayout rootView,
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
  public static TakeoutPullLoadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the unattached root is added to it
   * with addView.
   */
  @NonNull
  public static TakeoutPullLoadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_pull_load_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the only name the exception can carry is iv_load_icon. The cast
   * of the root to LinearLayout comes after that lookup.
   */
  @NonNull
  public static TakeoutPullLoadHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_load_icon;
      AppCompatImageView ivLoadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadIcon == null) {
        break missingId;
      }

      return new TakeoutPullLoadHeaderBinding((LinearLayout) rootView, ivLoadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
