/*
 * Binds the single FontCheckBox of the takeout_item_filter_choose_item layout, whose root is a
 * ConstraintLayout. Each inflate overload inflates the layout and hands the root to bind, which
 * finds the check box once and returns a holder whose fields never change.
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

import com.torroria.uires.widget.fontviews.FontCheckBox;
import com.syvozo.takeout.R;

public final class TakeoutItemFilterChooseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontCheckBox cbItem;

  private TakeoutItemFilterChooseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontCheckBox cbItem) {
    this.rootView = rootView;
    this.cbItem = cbItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemFilterChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the XML root are not turned into layout params until
    // the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemFilterChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root for bind; attaching, if asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.takeout_item_filter_choose_item, parent, false);
    // Attaching requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemFilterChooseItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup exists, so any missing-view exception from this method names cb_item.
    missingId: {
      id = R.id.cb_item;
      FontCheckBox cbItem = ViewBindings.findChildViewById(rootView, id);
      if (cbItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TakeoutItemFilterChooseItemBinding((ConstraintLayout) rootView, cbItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
