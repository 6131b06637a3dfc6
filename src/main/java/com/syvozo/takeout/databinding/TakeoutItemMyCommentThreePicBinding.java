/*
 * Gives typed access to the views of the three-picture comment item layout, so callers reach each
 * child through a field instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves every required child in a fixed order, stops at the first absent one and throws with
 * that id's resource name, and otherwise hands all views to the private constructor. Every field
 * therefore holds a view that was found at bind time, never null. The binding only keeps
 * references; it sets no view content.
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

/**
 * Fields are final and assigned once, so a binding always refers to the tree given to bind; a
 * different tree needs a new bind call.
 */
public final class TakeoutItemMyCommentThreePicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never looked up by id: bind assigns the root view itself here, so cbFilter and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout cbFilter;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * ivPic1, ivPic2 and ivPic3 are separate required fields; if the layout lacks any one of the
   * three picture views, bind throws instead of leaving a slot null.
   */
  @NonNull
  public final RatioImageView ivPic1;

  @NonNull
  public final RatioImageView ivPic2;

  @NonNull
  public final RatioImageView ivPic3;

  /**
   * Typed ConstraintLayout; the generic result of findChildViewById is cast to this type on
   * assignment, so a different view class under this id fails with ClassCastException, not the
   * missing-view exception.
   */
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
   * Private, so bind is the only way an instance is created; it receives views already checked for
   * null and just stores them.
   */
  private TakeoutItemMyCommentThreePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull View divider, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull RatioImageView ivPic1,
      @NonNull RatioImageView ivPic2, @NonNull RatioImageView ivPic3,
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
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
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
    // The same root bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyCommentThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams and the view
    // stays detached; the caller has to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyCommentThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build LayoutParams for parent, yet
    // returns the inflated root itself; inflating with attach true would return parent instead,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.takeout_item_my_comment_three_pic, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also used on a root inflated elsewhere; that root must be a ConstraintLayout, because the
   * first step casts it and would throw ClassCastException before any lookup.
   */
  @NonNull
  public static TakeoutItemMyCommentThreePicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, while
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Taken from the root directly because findChildViewById searches the root's descendants and
      // skips the root itself.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss, so only one id is reported; if
      // divider exists but iv_avatar does not, id is left at R.id.iv_avatar when the block breaks.
      id = R.id.divider;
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

      id = R.id.iv_pic_2;
      RatioImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      // This third picture lookup is the one the two-picture binding does not have; a layout
      // without it fails here.
      id = R.id.iv_pic_3;
      RatioImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the constructor, and
      // cbFilter passes that same root object.
      return new TakeoutItemMyCommentThreePicBinding((ConstraintLayout) rootView, cbFilter, divider,
          ivAvatar, ivMore, ivPic1, ivPic2, ivPic3, llDeliverContent, llReply, rbDeliverScore,
          rbScore, tvContent, tvDate, tvDeliveryContent, tvDeliveryTitle, tvMerchant,
          tvPackageScore, tvReplyContent, tvReplyTime, tvReplyTitle, tvTaste, tvUserName);
    }
    // getResourceName returns a full package:type/entry name, so with iv_pic_3 missing the message
    // ends in ":id/iv_pic_3" after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes out of both inflate overloads without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
