/*
 * Binds the info_item_news_comment_reply layout, which tracks two text views. inflate builds the
 * layout, attaches it only when asked, and passes the root to bind. bind finds both views in order
 * and wraps them with the root, or throws with the name of the first missing ID.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoItemNewsCommentReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvReplyContent;

  @NonNull
  public final FontTextView tvUserName;

  private InfoItemNewsCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.tvReplyContent = tvReplyContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemNewsCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemNewsCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_item_news_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemNewsCommentReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // There are two lookups. A missing tv_reply_content is reported even when tv_user_name is also
    // missing, because the block exits at the first failure.
    missingId: {
      id = R.id.tv_reply_content;
      FontTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Both views were found; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new InfoItemNewsCommentReplyBinding((ConstraintLayout) rootView, tvReplyContent,
          tvUserName);
    }
    // getResourceName gives the package:type/name form of whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
