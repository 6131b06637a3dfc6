/*
 * Binds the emoji panel layout: a FrameLayout root containing a LinearLayout, an IndicatorView and
 * a WrapHeightViewPager, the last two being widgets from the input menu package. Besides
 * standalone inflation, ImFragmentChatBinding.bind passes its included emotion_view here. A
 * missing child in this panel therefore also makes the chat binding fail, with this panel's id in
 * the message.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_im.R;
import com.syvozo.component_im.inputmenu.widget.IndicatorView;
import com.syvozo.component_im.inputmenu.widget.WrapHeightViewPager;

public final class ImIncludeEmojiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final IndicatorView indEmoji;

  @NonNull
  public final WrapHeightViewPager vpEmoji;

  private ImIncludeEmojiBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emojiLayout,
      @NonNull IndicatorView indEmoji, @NonNull WrapHeightViewPager vpEmoji) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.indEmoji = indEmoji;
    this.vpEmoji = vpEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIncludeEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIncludeEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The addView below attaches the root and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_include_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIncludeEmojiBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run emoji_layout, then ind_emoji, then vp_emoji. The first one that comes back null
    // stays in id and is reported.
    missingId: {
      id = R.id.emoji_layout;
      LinearLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.ind_emoji;
      IndicatorView indEmoji = ViewBindings.findChildViewById(rootView, id);
      if (indEmoji == null) {
        break missingId;
      }

      id = R.id.vp_emoji;
      WrapHeightViewPager vpEmoji = ViewBindings.findChildViewById(rootView, id);
      if (vpEmoji == null) {
        break missingId;
      }

      // Because of this FrameLayout cast, the view that the chat binding finds under emotion_view
      // must be a FrameLayout as well.
      return new ImIncludeEmojiBinding((FrameLayout) rootView, emojiLayout, indEmoji, vpEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
