/*
 * Binds the main_element_announce layout, a ConstraintLayout holding a FlipperView, two
 * AppCompatImageViews and a FontTextView. bind resolves the four children by ID in field order and
 * constructs the binding only if all are found. Callers then set content through the fields and
 * place getRoot() in their hierarchy, either with the parentless inflate overload or with the one
 * that attaches to a given parent.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.marqueeview.FlipperView;
import com.syvozo.app_main.R;

public final class MainElementAnnounceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlipperView flvAnnounce;

  @NonNull
  public final AppCompatImageView ivAnnounce;

  @NonNull
  public final FontTextView tvWeather;

  @NonNull
  public final AppCompatImageView viewBg;

  private MainElementAnnounceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlipperView flvAnnounce, @NonNull AppCompatImageView ivAnnounce,
      @NonNull FontTextView tvWeather, @NonNull AppCompatImageView viewBg) {
    this.rootView = rootView;
    this.flvAnnounce = flvAnnounce;
    this.ivAnnounce = ivAnnounce;
    this.tvWeather = tvWeather;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the layout's own root for bind. A
    // null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.main_element_announce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementAnnounceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id still naming that view. For example, a layout
    // lacking tv_weather fails after flv_announce and iv_announce were found.
    missingId: {
      id = R.id.flv_announce;
      FlipperView flvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (flvAnnounce == null) {
        break missingId;
      }

      id = R.id.iv_announce;
      AppCompatImageView ivAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      FontTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_bg;
      AppCompatImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast requires a ConstraintLayout root.
      return new MainElementAnnounceBinding((ConstraintLayout) rootView, flvAnnounce, ivAnnounce,
          tvWeather, viewBg);
    }
    // Maps the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
