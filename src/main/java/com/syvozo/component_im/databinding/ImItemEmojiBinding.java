/*
 * Gives typed access to the emoji item layout, a ConstraintLayout root holding one text view. Both
 * inflate overloads expand the layout and pass the new root to bind. bind finds the text view
 * among the root's descendants and builds the holder, and it can also be called on a view that is
 * already inflated. Both fields are set once in the constructor, so an instance stays tied to a
 * single inflated tree.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_im.R;

public final class ImItemEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmoji;

  private ImItemEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching happens only in the addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImItemEmojiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup fails, the code breaks out of this labelled block with id still holding the
    // missing view's id, and the error built after the block can name it.
    missingId: {
      id = R.id.tv_emoji;
      AppCompatTextView tvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      return new ImItemEmojiBinding((ConstraintLayout) rootView, tvEmoji);
    }
    // Reached only through the break. getResourceName turns the int id into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
