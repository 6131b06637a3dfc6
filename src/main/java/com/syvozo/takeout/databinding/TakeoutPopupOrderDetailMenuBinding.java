/*
 * Binds the takeout_popup_order_detail_menu layout, a LinearLayout root holding two text views and
 * a divider. inflate builds the tree and passes it to bind, which looks up the three children in
 * order and returns an instance only when all of them exist. The children are public final fields
 * set once in the constructor, and the root is reached through getRoot.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutPopupOrderDetailMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnContact;

  @NonNull
  public final FontTextView btnDelete;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  private TakeoutPopupOrderDetailMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView btnContact, @NonNull FontTextView btnDelete, @NonNull View divider) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnDelete = btnDelete;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutPopupOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutPopupOrderDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the binding's root is the layout root even
    // when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.takeout_popup_order_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutPopupOrderDetailMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before each search, so a break leaves it naming the missing view; if
    // btn_contact is absent, btn_delete and divider are never searched.
    missingId: {
      id = R.id.btn_contact;
      FontTextView btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      FontTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, only after all three
      // children were found.
      return new TakeoutPopupOrderDetailMenuBinding((LinearLayout) rootView, btnContact, btnDelete,
          divider);
    }
    // Reports the missing view by resource name, e.g. "com.syvozo.takeout:id/btn_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
