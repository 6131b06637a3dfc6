/*
 * Binds the res_toaster_layout layout: its FrameLayout root and the FontTextView under
 * R.id.tv_content. inflate builds the tree and hands it to bind. bind needs only one lookup,
 * because the container field is the root itself.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResToasterLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  public final FrameLayout flContainer;

  public final FontTextView tvContent;

  private ResToasterLayoutBinding(FrameLayout rootView, FrameLayout flContainer,
      FontTextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvContent = tvContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResToasterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResToasterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.res_toaster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResToasterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup and no id assignment here, so tv_content is the only id that can reach
      // the error path, and a root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flContainer.
      return new ResToasterLayoutBinding((FrameLayout) rootView, flContainer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
