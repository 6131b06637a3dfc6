/*
 * Binds the takeout_fragment_merchant_comment layout, a ConstraintLayout root with a single
 * RecyclerView for comments. The inflate overloads inflate the layout and pass the root to bind.
 * bind returns a binding holding that RecyclerView, or throws a NullPointerException if rv_comment
 * is absent.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.takeout.R;

public final class TakeoutFragmentMerchantCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  private TakeoutFragmentMerchantCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComment) {
    this.rootView = rootView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutFragmentMerchantCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutFragmentMerchantCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching happens in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_fragment_merchant_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutFragmentMerchantCommentBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if replaces the labeled block used for layouts with
    // several ids.
    int id = R.id.rv_comment;
    RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
    if (rvComment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast is unchecked. A root that is not a ConstraintLayout throws ClassCastException,
    // even though rv_comment was found.
    return new TakeoutFragmentMerchantCommentBinding((ConstraintLayout) rootView, rvComment);
  }
}
