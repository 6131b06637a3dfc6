/*
 * Wraps the takeout_popup_classified_sort layout, whose root is a RadioGroup containing six
 * FontRadioButtons. inflate builds the tree and defers to bind. bind takes the group from the root
 * by cast, then finds the buttons in order: comment, default, distance, min cost, price down and
 * price up. It throws on the first button missing, and it constructs the holder only when all six
 * are present. The root doubles as groupSort, so callers reach the same RadioGroup through either
 * getRoot or that field.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.syvozo.takeout.R;

public final class TakeoutPopupClassifiedSortBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * This is the same object as rootView; bind fills both from the single cast root.
   */
  @NonNull
  public final RadioGroup groupSort;

  @NonNull
  public final FontRadioButton rbComment;

  @NonNull
  public final FontRadioButton rbDefault;

  @NonNull
  public final FontRadioButton rbDistance;

  @NonNull
  public final FontRadioButton rbMinCost;

  @NonNull
  public final FontRadioButton rbPriceDown;

  @NonNull
  public final FontRadioButton rbPriceUp;

  private TakeoutPopupClassifiedSortBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup groupSort, @NonNull FontRadioButton rbComment,
      @NonNull FontRadioButton rbDefault, @NonNull FontRadioButton rbDistance,
      @NonNull FontRadioButton rbMinCost, @NonNull FontRadioButton rbPriceDown,
      @NonNull FontRadioButton rbPriceUp) {
    this.rootView = rootView;
    this.groupSort = groupSort;
    this.rbComment = rbComment;
    this.rbDefault = rbDefault;
    this.rbDistance = rbDistance;
    this.rbMinCost = rbMinCost;
    this.rbPriceDown = rbPriceDown;
    this.rbPriceUp = rbPriceUp;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupClassifiedSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupClassifiedSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attachment is performed by
    // addView when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.takeout_popup_classified_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupClassifiedSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RadioGroup is the root, and findChildViewById only searches below the root, so it
      // comes from a cast rather than a lookup. A root of any other type throws ClassCastException
      // before any button is checked.
      RadioGroup groupSort = (RadioGroup) rootView;

      // Before each button lookup, id is set to that button's ID. A null result breaks out with id
      // identifying exactly that button.
      id = R.id.rb_comment;
      FontRadioButton rbComment = ViewBindings.findChildViewById(rootView, id);
      if (rbComment == null) {
        break missingId;
      }

      id = R.id.rb_default;
      FontRadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_distance;
      FontRadioButton rbDistance = ViewBindings.findChildViewById(rootView, id);
      if (rbDistance == null) {
        break missingId;
      }

      id = R.id.rb_min_cost;
      FontRadioButton rbMinCost = ViewBindings.findChildViewById(rootView, id);
      if (rbMinCost == null) {
        break missingId;
      }

      id = R.id.rb_price_down;
      FontRadioButton rbPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceDown == null) {
        break missingId;
      }

      id = R.id.rb_price_up;
      FontRadioButton rbPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceUp == null) {
        break missingId;
      }

      // The two RadioGroup arguments are the same instance. Reaching this line means all six
      // buttons were found as descendants of the group.
      return new TakeoutPopupClassifiedSortBinding((RadioGroup) rootView, groupSort, rbComment,
          rbDefault, rbDistance, rbMinCost, rbPriceDown, rbPriceUp);
    }
    // With rb_comment through rb_min_cost present but rb_price_down missing, the loop stops there
    // and the message names rb_price_down; rb_price_up is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
