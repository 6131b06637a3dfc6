/*
 * Binds the main_element_top_banner layout, whose ConstraintLayout root holds one Banner,
 * bannerTop. Whether an instance is built from an inflate call or from an existing tree, it passes
 * through bind, so bannerTop is set once and is never null.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.syvozo.app_main.R;

public final class MainElementTopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTop;

  private MainElementTopBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTop) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout attributes are not turned into LayoutParams, and the
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_element_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementTopBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, so the root cannot stand
      // in for bannerTop even if it carried that id.
      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      return new MainElementTopBannerBinding((ConstraintLayout) rootView, bannerTop);
    }
    // Reached only through the break; the message ends with the full resource name of banner_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
