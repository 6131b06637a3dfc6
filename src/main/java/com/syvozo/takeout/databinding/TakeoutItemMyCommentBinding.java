/*
 * Turns the takeout_item_my_comment layout into an object holding typed references to its views,
 * so callers read fields instead of calling findViewById. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required child by id in a fixed order and passes
 * the results to the private constructor, and getRoot then gives back the ConstraintLayout at the
 * top. A binding is only created when every lookup succeeds, so each field is non-null for the
 * life of the object, and a tree lacking any required id makes bind throw instead.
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

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemMyCommentBinding implements ViewBinding {
  /**
   * Same object as cbFilter: bind casts the one root view and passes it for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind takes this straight from the root view, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout llDeliverContent;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final AppCompatRatingBar rbDeliverScore;

  @NonNull
  public final AppCompatRatingBar rbScore;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final FontTextView tvDeliveryContent;

  @NonNull
  public final FontTextView tvDeliveryTitle;

  @NonNull
  public final FontTextView tvMerchant;

  @NonNull
  public final FontTextView tvPackageScore;

  @NonNull
  public final FontTextView tvReplyContent;

  @NonNull
  public final FontTextView tvReplyTime;

  @NonNull
  public final FontTextView tvReplyTitle;

  @NonNull
  public final FontTextView tvTaste;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Private, so bind is the only way to build one; it stores the arguments as given and does no
   * checks, relying on bind having already rejected nulls.
   */
  private TakeoutItemMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull ConstraintLayout llDeliverContent,
      @NonNull LinearLayout llReply, @NonNull AppCompatRatingBar rbDeliverScore,
      @NonNull AppCompatRatingBar rbScore, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvDeliveryContent,
      @NonNull FontTextView tvDeliveryTitle, @NonNull FontTextView tvMerchant,
      @NonNull FontTextView tvPackageScore, @NonNull FontTextView tvReplyContent,
      @NonNull FontTextView tvReplyTime, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvTaste, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llDeliverContent = llDeliverContent;
    this.llReply = llReply;
    this.rbDeliverScore = rbDeliverScore;
    this.rbScore = rbScore;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvDeliveryContent = tvDeliveryContent;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvMerchant = tvMerchant;
    this.tvPackageScore = tvPackageScore;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTitle = tvReplyTitle;
    this.tvTaste = tvTaste;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate created or that was handed to bind.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // root from the parent without adding it; the add happens below only on request, so bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.takeout_item_my_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup fails the break leaves id naming
    // exactly that view; with iv_avatar and tv_date both absent, the message names iv_avatar
    // because it is checked first.
    missingId: {
      // The cast throws ClassCastException when the root is not a ConstraintLayout, before any
      // child is searched.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // findChildViewById searches the children of rootView and returns null when none carries the
      // id; its generic result is cast to the declared type, so a view of another class under this
      // id fails with ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_deliver_content;
      ConstraintLayout llDeliverContent = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverContent == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rb_deliver_score;
      AppCompatRatingBar rbDeliverScore = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliverScore == null) {
        break missingId;
      }

      id = R.id.rb_score;
      AppCompatRatingBar rbScore = ViewBindings.findChildViewById(rootView, id);
      if (rbScore == null) {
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

      id = R.id.tv_delivery_content;
      FontTextView tvDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContent == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      FontTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant;
      FontTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tv_package_score;
      FontTextView tvPackageScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageScore == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      FontTextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      FontTextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_title;
      FontTextView tvReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_taste;
      FontTextView tvTaste = ViewBindings.findChildViewById(rootView, id);
      if (tvTaste == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 17 lookups found a view; the root is cast again and also passed as
      // cbFilter.
      return new TakeoutItemMyCommentBinding((ConstraintLayout) rootView, cbFilter, ivAvatar,
          ivMore, llDeliverContent, llReply, rbDeliverScore, rbScore, tvContent, tvDate,
          tvDeliveryContent, tvDeliveryTitle, tvMerchant, tvPackageScore, tvReplyContent, tvReplyTime,
          tvReplyTitle, tvTaste, tvUserName);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/tv_date, which reads better in the crash than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
