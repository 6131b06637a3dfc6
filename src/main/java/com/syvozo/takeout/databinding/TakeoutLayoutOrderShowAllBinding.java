/*
 * Binds a layout whose one required child is the tvExpandGoods text view to a holder that also
 * keeps the root ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks the child up by id and throws a NullPointerException naming it when it is
 * absent.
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

public final class TakeoutLayoutOrderShowAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvExpandGoods;

  private TakeoutLayoutOrderShowAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvExpandGoods) {
    this.rootView = rootView;
    this.tvExpandGoods = tvExpandGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutLayoutOrderShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params until added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutLayoutOrderShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by the addView below, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_layout_order_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutLayoutOrderShowAllBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is a single way into the error path, so id can only be
    // R.id.tv_expand_goods when the message is built.
    missingId: {
      id = R.id.tv_expand_goods;
      FontTextView tvExpandGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandGoods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TakeoutLayoutOrderShowAllBinding((ConstraintLayout) rootView, tvExpandGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
