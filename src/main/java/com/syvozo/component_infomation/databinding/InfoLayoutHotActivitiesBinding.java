/*
 * Binds the info_layout_hot_activities layout: four round image views bg0 to bg3 and a title text
 * view. inflate builds the tree from the layout and passes its root to bind. bind looks up the
 * five children in that order and builds the binding only after all are found. There is no
 * container field; the root is kept only for getRoot.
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

public final class InfoLayoutHotActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView bg0;

  @NonNull
  public final RoundImageView bg1;

  @NonNull
  public final RoundImageView bg2;

  @NonNull
  public final RoundImageView bg3;

  @NonNull
  public final FontTextView tvTitle;

  private InfoLayoutHotActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView bg0, @NonNull RoundImageView bg1, @NonNull RoundImageView bg2,
      @NonNull RoundImageView bg3, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.bg0 = bg0;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLayoutHotActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLayoutHotActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only provides layout parameters here; when attaching is
    // asked for, the addView below does it.
    View root = inflater.inflate(R.layout.info_layout_hot_activities, parent, false);
    if (attachToParent) {
      // This calls into parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLayoutHotActivitiesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bg_0 is checked first, so when every image is missing the exception names bg_0.
      id = R.id.bg_0;
      RoundImageView bg0 = ViewBindings.findChildViewById(rootView, id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.bg_1;
      RoundImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      RoundImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      RoundImageView bg3 = ViewBindings.findChildViewById(rootView, id);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root missing a child throws the
      // missing-view exception, while a complete root of another type throws ClassCastException.
      return new InfoLayoutHotActivitiesBinding((ConstraintLayout) rootView, bg0, bg1, bg2, bg3,
          tvTitle);
    }
    // id holds the lookup that failed, and getResourceName expands it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
