/*
 * Binds the views of the res_layout_menu layout to typed fields. inflate builds the tree and
 * passes it to bind, and bind also takes an existing tree. bind looks up three required views by
 * id and then uses the root LinearLayout itself as llMenu, so a holder is returned only after all
 * three lookups succeed.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torroria.uires.R;
import com.torroria.uires.widget.imageview.ShadowImageView;

/**
 * Holds the LinearLayout root, which is also exposed as llMenu, plus three descendant views, all
 * final.
 */
public final class ResLayoutMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fbBack;

  @NonNull
  public final FloatingActionButton fbCloseMenu;

  @NonNull
  public final ShadowImageView fbHome;

  @NonNull
  public final LinearLayout llMenu;

  private ResLayoutMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fbBack, @NonNull FloatingActionButton fbCloseMenu,
      @NonNull ShadowImageView fbHome, @NonNull LinearLayout llMenu) {
    this.rootView = rootView;
    this.fbBack = fbBack;
    this.fbCloseMenu = fbCloseMenu;
    this.fbHome = fbHome;
    this.llMenu = llMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResLayoutMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResLayoutMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a parent only supplies layout params; addView
    // attaches when the flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.res_layout_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResLayoutMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id holding the first view that was not found.
      id = R.id.fb_back;
      FloatingActionButton fbBack = ViewBindings.findChildViewById(rootView, id);
      if (fbBack == null) {
        break missingId;
      }

      id = R.id.fb_close_menu;
      FloatingActionButton fbCloseMenu = ViewBindings.findChildViewById(rootView, id);
      if (fbCloseMenu == null) {
        break missingId;
      }

      id = R.id.fb_home;
      ShadowImageView fbHome = ViewBindings.findChildViewById(rootView, id);
      if (fbHome == null) {
        break missingId;
      }

      // llMenu needs no search and cannot be missing; it is the root cast to LinearLayout, so
      // getRoot and llMenu are the same object.
      LinearLayout llMenu = (LinearLayout) rootView;

      return new ResLayoutMenuBinding((LinearLayout) rootView, fbBack, fbCloseMenu, fbHome, llMenu);
    }
    // The message gets the full resource name, such as package:id/fb_home when only fb_home is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
