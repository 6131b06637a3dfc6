/*
 * Binds the default no-data state of the search index screen: a placeholder image and a
 * description text under a ConstraintLayout root. inflate creates the layout and passes its root
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

/**
 * Both child fields and the root are final and assigned once, in the private constructor that bind
 * calls.
 */
public final class TakeoutSearchIndexDefaultNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final FontTextView tvNoDataDescribeContent;

  private TakeoutSearchIndexDefaultNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull FontTextView tvNoDataDescribeContent) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.tvNoDataDescribeContent = tvNoDataDescribeContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutSearchIndexDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added with addView if requested, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static TakeoutSearchIndexDefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.takeout_search_index_default_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iv_placeholder is looked up before tv_no_data_describe_content. Because id is updated before
   * each lookup, a break leaves the failing id for the message after the block, and when both are
   * missing only iv_placeholder is reported.
   */
  @NonNull
  public static TakeoutSearchIndexDefaultNoDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_no_data_describe_content;
      FontTextView tvNoDataDescribeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataDescribeContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new TakeoutSearchIndexDefaultNoDataBinding((ConstraintLayout) rootView, ivPlaceholder,
          tvNoDataDescribeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
