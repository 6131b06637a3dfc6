/*
 * Keeps typed references to the two named views of the qualification layout and its LinearLayout
 * root. inflate creates the layout and passes it to bind, which finds the list and then the title
 * by id. bind throws naming the first view that is missing; otherwise it builds the instance
 * through the private constructor.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutActivityQualificationBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvQualification;

  @NonNull
  public final FontTextView tvTitle;

  private TakeoutActivityQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvQualification, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.rvQualification = rvQualification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching is done below
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.takeout_activity_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityQualificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id that failed:
    // rv_qualification if both views are absent, since it is checked first.
    missingId: {
      id = R.id.rv_qualification;
      RecyclerView rvQualification = ViewBindings.findChildViewById(rootView, id);
      if (rvQualification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new TakeoutActivityQualificationBinding((LinearLayout) rootView, rvQualification,
          tvTitle);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
