/*
 * Turns the takeout_item_my_comment_pics layout into an object holding typed references to its
 * views, including a divider and a RecyclerView for pictures alongside the rating bars and text
 * fields. inflate creates the tree and delegates to bind, which resolves each required child by id
 * in a fixed order and hands them to the private constructor. A binding exists only when every
 * lookup succeeded, so each field stays non-null and fixed for its lifetime. If any id is absent,
 * bind throws and no binding is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.takeout.R;

public final class TakeoutItemMyCommentPicsBinding implements ViewBinding {
  /**
   * Refers to the same root object as cbFilter, since bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the root itself rather than a child search, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  /**
   * Declared as plain View, so any view class under R.id.divider is accepted by bind.
   */
  @NonNull
  public final View divider;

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

  /**
   * bind only stores this reference; no adapter or layout manager is set here, so the caller must
   * supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvPictures;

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
   * Private, with no validation: bind is the only caller and has already rejected missing views.
   */
  private TakeoutItemMyCommentPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull View divider, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull ConstraintLayout llDeliverContent,
      @NonNull LinearLayout llReply, @NonNull AppCompatRatingBar rbDeliverScore,
      @NonNull AppCompatRatingBar rbScore, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvDeliveryContent, @NonNull FontTextView tvDeliveryTitle,
      @NonNull FontTextView tvMerchant, @NonNull FontTextView tvPackageScore,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTime,
      @NonNull FontTextView tvReplyTitle, @NonNull FontTextView tvTaste,
      @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.llDeliverContent = llDeliverContent;
    this.llReply = llReply;
    this.rbDeliverScore = rbDeliverScore;
    this.rbScore = rbScore;
    this.rvPictures = rvPictures;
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
    // Gives back the root built by inflate or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyCommentPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyCommentPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent only contributes layout params for the root; the
    // explicit add below runs only on request, and bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.takeout_item_my_comment_pics, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, so attachment requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyCommentPicsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so the break carries out the id of the first view not
    // found; with rv_pictures and tv_date both missing, rv_pictures is reported because it comes
    // earlier.
    missingId: {
      // A root that is not a ConstraintLayout causes ClassCastException here, before any child is
      // searched.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById searches the children of rootView and yields null when none carries the
      // id; the result takes the type of the variable it is assigned to, here View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.rv_pictures;
      // Cast to RecyclerView through the variable type, so a different view class under
      // rv_pictures fails with ClassCastException rather than null.
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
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

      // Reached only after all 19 lookups found their views; the root is cast once more and also
      // passed as cbFilter.
      return new TakeoutItemMyCommentPicsBinding((ConstraintLayout) rootView, cbFilter, divider,
          ivAvatar, ivMore, llDeliverContent, llReply, rbDeliverScore, rbScore, rvPictures,
          tvContent, tvDate, tvDeliveryContent, tvDeliveryTitle, tvMerchant, tvPackageScore,
          tvReplyContent, tvReplyTime, tvReplyTitle, tvTaste, tvUserName);
    }
    // Resolves the failed integer id to its package:type/entry name, such as one ending in
    // id/rv_pictures, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException at bind time, so a layout change that removes or
    // renames one of these ids is caught before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
