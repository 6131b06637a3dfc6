/*
 * Binds the main_element_center_banner layout, a ConstraintLayout whose single required child is a
 * Banner exposed as bannerCenter. The inflate overloads create the view tree and hand its root to
 * bind, which throws an exception naming banner_center if that child is absent.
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

public final class MainElementCenterBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerCenter;

  private MainElementCenterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerCenter) {
    this.rootView = rootView;
    this.bannerCenter = bannerCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementCenterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementCenterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the ConstraintLayout root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.main_element_center_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementCenterBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_center;
      Banner bannerCenter = ViewBindings.findChildViewById(rootView, id);
      if (bannerCenter == null) {
        break missingId;
      }

      // Only reached once banner_center is found; a root of another view type throws
      // ClassCastException at this cast.
      return new MainElementCenterBannerBinding((ConstraintLayout) rootView, bannerCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
