/*
 * Gives typed access to the views of the three-picture comment item layout, so callers can fill it
 * without looking up ids themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id, in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Every
 * field is final and set once, so a binding always refers to a single inflated view tree.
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

public final class TakeoutItemCommentThreePicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same cast root object here and to cbFilter.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself to ConstraintLayout, so this field and
   * getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final RatioImageView ivAvatar;

  /**
   * One of three picture slots, looked up in pic1, pic2, pic3 order; a layout lacking any one of
   * them fails binding rather than leaving a slot null.
   */
  @NonNull
  public final RatioImageView ivPic1;

  @NonNull
  public final RatioImageView ivPic2;

  @NonNull
  public final RatioImageView ivPic3;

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
   * Private, so instances come only from bind, which has already checked every view for null; the
   * argument order here must match the call at the end of bind.
   */
  private TakeoutItemCommentThreePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull AppCompatImageView ivAgree,
      @NonNull RatioImageView ivAvatar, @NonNull RatioImageView ivPic1,
      @NonNull RatioImageView ivPic2, @NonNull RatioImageView ivPic3,
      @NonNull LinearLayout llReply, @NonNull AppCompatRatingBar rbScore,
      @NonNull FontTextView tvAgree, @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvState, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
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
  public static TakeoutItemCommentThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCommentThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately: the parent only supplies layout params, and inflate
    // returns the item root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.takeout_item_comment_three_pic, parent, false);
    // Passing attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCommentThreePicBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is checked.
    ConstraintLayout cbFilter = (ConstraintLayout) rootView;

    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order: if both iv_avatar and tv_date were missing, the first
      // break leaves id at R.id.iv_avatar and only that name is reported.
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

      id = R.id.iv_pic_3;
      RatioImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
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

      // Reached only when all fourteen lookups returned non-null views.
      return new TakeoutItemCommentThreePicBinding((ConstraintLayout) rootView, cbFilter, ivAgree,
          ivAvatar, ivPic1, ivPic2, ivPic3, llReply, rbScore, tvAgree, tvContent, tvDate,
          tvReplyContent, tvReplyTitle, tvState, tvUserName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // third picture yields a message ending in id/iv_pic_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
