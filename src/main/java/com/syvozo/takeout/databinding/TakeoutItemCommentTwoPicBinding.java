/*
 * Gives typed access to the views of the two-picture comment item layout. The inflate overloads
 * create the layout and pass its root to bind. bind checks each required child id in turn and
 * builds the binding only if every one is found; otherwise it throws, naming the first missing id.
 * The root doubles as cbFilter, and all fields are fixed at construction.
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

public final class TakeoutItemCommentTwoPicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cbFilter, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id but taken from the root cast in bind, so it shares its identity with
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final RatioImageView ivAvatar;

  /**
   * The two picture slots; unlike the three-picture item, no third slot exists, and both are
   * required for binding to succeed.
   */
  @NonNull
  public final RatioImageView ivPic1;

  @NonNull
  public final RatioImageView ivPic2;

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

  /**
   * Only bind calls this, after every argument has passed its null check; keep the parameter order
   * in step with that call.
   */
  private TakeoutItemCommentTwoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull AppCompatImageView ivAgree,
      @NonNull RatioImageView ivAvatar, @NonNull RatioImageView ivPic1,
      @NonNull RatioImageView ivPic2, @NonNull LinearLayout llReply,
      @NonNull AppCompatRatingBar rbScore, @NonNull FontTextView tvAgree,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvState, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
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
  public static TakeoutItemCommentTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCommentTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, so the returned view is the item root even
    // when a parent is given; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.takeout_item_comment_two_pic, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCommentTwoPicBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException here, before any child lookup runs.
    ConstraintLayout cbFilter = (ConstraintLayout) rootView;

    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of checks decides which id is reported: with iv_pic_2 and tv_state both absent,
      // the break at iv_pic_2 comes first and only it is named.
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

      id = R.id.iv_pic_1;
      RatioImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_2;
      RatioImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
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

      // Reached only after all thirteen child lookups succeed.
      return new TakeoutItemCommentTwoPicBinding((ConstraintLayout) rootView, cbFilter, ivAgree,
          ivAvatar, ivPic1, ivPic2, llReply, rbScore, tvAgree, tvContent, tvDate, tvReplyContent,
          tvReplyTitle, tvState, tvUserName);
    }
    // Converts the id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, so callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
