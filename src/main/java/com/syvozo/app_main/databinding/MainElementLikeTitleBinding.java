/*
 * Binds the main_element_like_title layout: a ConstraintLayout root with one FontTextView,
 * likeTitle. The one-argument inflate forwards with no parent and no attachment. The
 * three-argument form inflates and optionally adds the root to parent. Both finish in bind, which
 * throws if likeTitle is absent.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainElementLikeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView likeTitle;

  private MainElementLikeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView likeTitle) {
    this.rootView = rootView;
    this.likeTitle = likeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainElementLikeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainElementLikeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the inflated root even
    // when parent is given; addView below does the attaching.
    View root = inflater.inflate(R.layout.main_element_like_title, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainElementLikeTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.like_title;
      FontTextView likeTitle = ViewBindings.findChildViewById(rootView, id);
      if (likeTitle == null) {
        break missingId;
      }

      // A rootView of any type other than ConstraintLayout fails this cast with
      // ClassCastException.
      return new MainElementLikeTitleBinding((ConstraintLayout) rootView, likeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
