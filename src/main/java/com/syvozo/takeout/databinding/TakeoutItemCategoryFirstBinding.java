/*
 * Binds takeout_item_category_first, whose ConstraintLayout root doubles as clContainer, plus one
 * text view found by id. inflate creates the layout and calls bind. bind casts the root, looks up
 * tv_typename, and throws with that id's name if it is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvTypename;

  private TakeoutItemCategoryFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvTypename) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCategoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCategoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.takeout_item_category_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCategoryFirstBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup block, so a root of the wrong type throws ClassCastException
    // before tv_typename is checked. clContainer is the root view, not a child of it.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    // Holds one lookup; if it fails, the break jumps to the exception with id set to tv_typename.
    missingId: {
      id = R.id.tv_typename;
      FontTextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // clContainer and the root are the same object, passed in both argument positions.
      return new TakeoutItemCategoryFirstBinding((ConstraintLayout) rootView, clContainer,
          tvTypename);
    }
    // Can only name tv_typename, the one id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
