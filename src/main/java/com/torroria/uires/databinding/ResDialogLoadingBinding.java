/*
 * Binds the loading-dialog layout: a LinearLayout root, an inner LinearLayout, a GifImageView and
 * a message text, all required. Callers inflate it or bind an existing tree, and both routes end
 * in bind. bind looks up fl_main, progressBar and tv_msg in that order and throws at the first
 * that is absent.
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

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ResDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final GifImageView progressBar;

  @NonNull
  public final FontTextView tvMsg;

  private ResDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flMain,
      @NonNull GifImageView progressBar, @NonNull FontTextView tvMsg) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.progressBar = progressBar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done manually below. A null parent
    // together with attachToParent set to true fails in addView.
    View root = inflater.inflate(R.layout.res_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResDialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_main;
      // Unlike the root-cast pattern, flMain is a separate child found by id, so it is a different
      // view object from getRoot().
      LinearLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A view with this id that is not a GifImageView throws ClassCastException on assignment,
      // not the missing-view error.
      GifImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top element.
      return new ResDialogLoadingBinding((LinearLayout) rootView, flMain, progressBar, tvMsg);
    }
    // For example, if fl_main and progressBar are found but tv_msg is not, the message names
    // tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
