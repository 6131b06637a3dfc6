/*
 * Gives typed access to the ecard_popup_number_keyboard layout, whose root is a ConstraintLayout
 * holding a NumberKeyboard. inflate builds the tree, and bind resolves the keyboard and wraps it
 * together with the root.
 */
package com.syvozo.ecard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.numberkeyboard.NumberKeyboard;
import com.syvozo.ecard.R;

public final class EcardPopupNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final NumberKeyboard keyboard;

  private EcardPopupNumberKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull NumberKeyboard keyboard) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcardPopupNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcardPopupNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ecard_popup_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens before any lookup, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static EcardPopupNumberKeyboardBinding bind(@NonNull View rootView) {
    // The root view itself serves as clContainer.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Only the keyboard is looked up, because findChildViewById searches below the root. A missing
    // keyboard ends the block with its id kept for the message.
    missingId: {
      id = R.id.keyboard;
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // rootView and clContainer are the same object, so getRoot and clContainer return one view.
      return new EcardPopupNumberKeyboardBinding((ConstraintLayout) rootView, clContainer, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
