/*
 * Gives typed access to the views of the two-picture comment item layout. It follows the same
 * steps as the three-picture binding but requires only two picture views. inflate creates the tree
 * and passes it to bind. bind checks each required child in order, throws with the resource name
 * of the first one absent, and otherwise builds the instance through the private constructor. No
 * field is ever null on a built binding, and no view content is set here.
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
 * All fields are final, so a binding stays tied to the tree it was bound from; rebinding another
 * tree needs a new bind call.
 */
public final class TakeoutItemMyCommentTwoPicBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot() returns.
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
   * Only two picture fields exist here; a layout that also contains a third picture view still
   * binds, the extra view simply has no field.
   */
  @NonNull
  public final RatioImageView ivPic1;

  @NonNull
  public final RatioImageView ivPic2;

  /**
   * Declared ConstraintLayout, so the cast inside bind fails with ClassCastException if the layout
   * uses another class under this id.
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
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private TakeoutItemMyCommentTwoPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull View divider, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull RatioImageView ivPic1,
      @NonNull RatioImageView ivPic2, @NonNull ConstraintLayout llDeliverContent,
      @NonNull LinearLayout llReply, @NonNull AppCompatRatingBar rbDeliverScore,
      @NonNull AppCompatRatingBar rbScore, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvDate, @NonNull FontTextView tvDeliveryContent,
      @NonNull FontTextView tvDeliveryTitle, @NonNull FontTextView tvMerchant,
      @NonNull FontTextView tvPackageScore, @NonNull FontTextView tvReplyContent,
      @NonNull FontTextView tvReplyTime, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvTaste, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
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
    // Returns the root cast to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static TakeoutItemMyCommentTwoPicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams come from the root's layout_ attributes and nothing is
    // attached; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemMyCommentTwoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gets LayoutParams matched to parent while the call still
    // returns the inflated root, which bind needs; attaching during inflate would return parent.
    View root = inflater.inflate(R.layout.takeout_item_my_comment_two_pic, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout: the cast below runs before any lookup and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static TakeoutItemMyCommentTwoPicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block; the success path returns inside
    // it, so that path runs only when a view is missing.
    missingId: {
      // Assigned from the root because findChildViewById looks only below the root and would never
      // match the root itself.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      // Lookups stop at the first null, leaving id on that view; if divider and iv_avatar exist
      // but iv_more does not, the report names iv_more only, even if later views are also absent.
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

      // The last picture lookup here; no third picture is looked up.
      id = R.id.iv_pic_2;
      RatioImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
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

      // Reached only when every lookup returned a view; the root is cast again for the constructor
      // and is also passed as cbFilter.
      return new TakeoutItemMyCommentTwoPicBinding((ConstraintLayout) rootView, cbFilter, divider,
          ivAvatar, ivMore, ivPic1, ivPic2, llDeliverContent, llReply, rbDeliverScore, rbScore,
          tvContent, tvDate, tvDeliveryContent, tvDeliveryTitle, tvMerchant, tvPackageScore,
          tvReplyContent, tvReplyTime, tvReplyTitle, tvTaste, tvUserName);
    }
    // getResourceName builds a package:type/entry string, so a missing tv_date gives a message
    // ending in ":id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes out of either inflate overload unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
