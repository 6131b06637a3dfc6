/*
 * Binds the res_item_open_city layout, a ConstraintLayout root with one FontTextView, to typed
 * fields. The inflate overloads create the tree and pass it to bind. bind reuses the root as
 * clContainer and requires only the text view, throwing with its resource name if it is absent.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResItemOpenCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FontTextView tvOpenCity;

  private ResItemOpenCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FontTextView tvOpenCity) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvOpenCity = tvOpenCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResItemOpenCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResItemOpenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params. Attaching is left to the optional step below.
    View root = inflater.inflate(R.layout.res_item_open_city, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResItemOpenCityBinding bind(@NonNull View rootView) {
    // The container is the root itself, cast before any lookup. A non-ConstraintLayout root
    // therefore fails here with ClassCastException before tv_open_city is even checked.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The only child that can be missing, so a break always refers to this ID.
      id = R.id.tv_open_city;
      FontTextView tvOpenCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCity == null) {
        break missingId;
      }

      // rootView and clContainer are the same object. The second cast repeats the first and cannot
      // fail once that one has passed.
      return new ResItemOpenCityBinding((ConstraintLayout) rootView, clContainer, tvOpenCity);
    }
    // Runs only after the break above and names tv_open_city in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
