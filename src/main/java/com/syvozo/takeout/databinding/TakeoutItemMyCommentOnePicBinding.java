/*
 * Turns the takeout_item_my_comment_one_pic layout into an object holding typed references to its
 * views, including a divider and a single RatioImageView picture slot next to the rating bars and
 * text fields. Either inflate overload builds the tree and passes it to bind, which finds each
 * required child by id in a fixed order and hands the results to the private constructor. Because
 * construction only happens after every lookup succeeds, each public field is non-null for as long
 * as the binding lives. A layout missing any of these ids makes bind throw rather than return a
 * partial binding.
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
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemMyCommentOnePicBinding implements ViewBinding {
  /**
   * Holds the same object as cbFilter; bind casts the one root and supplies it for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken directly from the root view rather than found among its children, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  /**
   * Typed as plain View, so whatever view class carries R.id.divider passes the cast in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Filled from iv_pic_1; bind fails with ClassCastException if that id belongs to a view that is
   * not a RatioImageView.
   */
  @NonNull
  public final RatioImageView ivPic1;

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
   * Private and check-free: bind is the only caller and has already ensured that no argument is
   * null.
   */
  private TakeoutItemMyCommentOnePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull View divider, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull RatioImageView ivPic1,
      @NonNull ConstraintLayout llDeliverContent, @NonNull LinearLayout llReply,
      @NonNull AppCompatRatingBar rbDeliverScore, @NonNull AppCompatRatingBar rbScore,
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
    this.ivPic1 = ivPic1;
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
    // Returns the root created by inflate or the view passed to bind.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyCommentOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing getRoot()
    // into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyCommentOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that parent only supplies layout params to the root; adding
    // it is left to the branch below, and bind works on the same tree whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.takeout_item_my_comment_one_pic, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers asking for
      // attachment must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemMyCommentOnePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup id is overwritten with that view's id, so a break leaves id pointing at
    // the first absent one; if divider and tv_taste are both missing, divider is reported since it
    // is checked first.
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, before any child lookup
      // runs.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      id = R.id.divider;
      // findChildViewById returns null when no child of rootView has the id; its generic result
      // takes the type of the variable it is assigned to, here View, so no class check applies to
      // the divider.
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

      id = R.id.iv_pic_1;
      RatioImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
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

      // Only reached once all 19 lookups succeeded; rootView is cast again for the root and also
      // passed as cbFilter.
      return new TakeoutItemMyCommentOnePicBinding((ConstraintLayout) rootView, cbFilter, divider,
          ivAvatar, ivMore, ivPic1, llDeliverContent, llReply, rbDeliverScore, rbScore, tvContent,
          tvDate, tvDeliveryContent, tvDeliveryTitle, tvMerchant, tvPackageScore, tvReplyContent,
          tvReplyTime, tvReplyTitle, tvTaste, tvUserName);
    }
    // Converts the integer id to its package:type/entry resource name, for example one ending in
    // id/iv_pic_1, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException naming the id, so a layout edit that drops or renames one of
    // these views surfaces at bind time instead of as a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
