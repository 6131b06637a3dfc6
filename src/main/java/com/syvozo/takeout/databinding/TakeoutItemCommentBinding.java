/*
 * Builds typed access to a comment row: inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up eleven children by id in a fixed order: two image views, a
 * LinearLayout, a rating bar and seven text views. It throws a NullPointerException carrying the
 * resource name of the first id it cannot find. The root ConstraintLayout is stored both as the
 * private rootView returned by getRoot and as the public cbFilter. Every field is final and
 * non-null once the constructor runs, so one binding stays valid for the life of its view tree.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemCommentBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it so callers can place the whole item in a list or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so cbFilter and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final RatioImageView ivAvatar;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final FontTextView tvAgree;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvReplyContent;

  @NonNull
  public final FontTextView tvReplyTitle;

  @NonNull
  public final FontTextView tvState;

  @NonNull
  public final FontTextView tvUserName;

  private TakeoutItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull AppCompatImageView ivAgree,
      @NonNull RatioImageView ivAvatar, @NonNull LinearLayout llReply,
      @NonNull AppCompatRatingBar rbScore, @NonNull FontTextView tvAgree,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvState, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.rbScore = rbScore;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTitle = tvReplyTitle;
    this.tvState = tvState;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so LayoutParams are generated for parent without adding the view.
    // The explicit addView below performs the attach and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.takeout_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCommentBinding bind(@NonNull View rootView) {
    // Shared by all eleven lookups so the failure path below can tell which one broke out of the
    // block.
    int id;
    // Labeled block: any missing view breaks out to the exception, and falling through to the
    // return means every lookup succeeded.
    missingId: {
      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      // The order of lookups decides what is reported. If ll_reply and tv_date are both absent,
      // ll_reply is named because it comes first.
      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rb_score;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      FontTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      FontTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      FontTextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      FontTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cbFilter, matching the cast at the top of the
      // block.
      return new TakeoutItemCommentBinding((ConstraintLayout) rootView, cbFilter, ivAgree, ivAvatar,
          llReply, rbScore, tvAgree, tvContent, tvDate, tvReplyContent, tvReplyTitle, tvState,
          tvUserName);
    }
    // getResourceName turns the int id into text such as package:id/tv_state, so the message
    // identifies the view without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
