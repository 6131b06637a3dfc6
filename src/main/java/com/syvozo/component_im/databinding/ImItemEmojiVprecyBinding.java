/*
 * Wraps a layout whose root is itself a RecyclerView, so the holder has no child fields and
 * getRoot is the only way to reach the list. bind looks nothing up; it only checks for null and
 * casts.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvozo.component_im.R;

public final class ImItemEmojiVprecyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ImItemEmojiVprecyBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemEmojiVprecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.im_item_emoji_vprecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemEmojiVprecyBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check bind would return a holder wrapping null.
    // With it, a null root fails at once and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any RecyclerView is accepted as it is; any other view type makes this cast throw
    // ClassCastException.
    return new ImItemEmojiVprecyBinding((RecyclerView) rootView);
  }
}
