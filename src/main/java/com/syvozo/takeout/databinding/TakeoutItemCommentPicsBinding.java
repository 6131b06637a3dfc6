/*
 * Gives typed access to a comment row that shows several pictures through a RecyclerView: inflate
 * builds the view tree from the layout resource and passes it to bind. bind looks up twelve
 * children by id in a fixed order: two image views, a LinearLayout, a rating bar, the RecyclerView
 * and seven text views. It throws a NullPointerException naming the first id it cannot resolve.
 * The root ConstraintLayout is stored as the private rootView returned by getRoot and again as the
 * public cbFilter. All fields are final, so the binding maps one view tree for its whole lifetime.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.takeout.R;

public final class TakeoutItemCommentPicsBinding implements ViewBinding {
  /**
   * Root of the row, exposed through getRoot; never reassigned after construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this with the root itself, not a found child, so cbFilter == rootView.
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

  /**
   * Holds the picture list container. The binding only stores the reference, so its adapter and
   * layout manager must be set elsewhere before items show.
   */
  @NonNull
  public final RecyclerView rvPictures;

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

  private TakeoutItemCommentPicsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cbFilter, @NonNull AppCompatImageView ivAgree,
      @NonNull RatioImageView ivAvatar, @NonNull LinearLayout llReply,
      @NonNull AppCompatRatingBar rbScore, @NonNull RecyclerView rvPictures,
      @NonNull FontTextView tvAgree, @NonNull FontTextView tvContent, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvReplyContent, @NonNull FontTextView tvReplyTitle,
      @NonNull FontTextView tvState, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.llReply = llReply;
    this.rbScore = rbScore;
    this.rvPictures = rvPictures;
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
  public static TakeoutItemCommentPicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutItemCommentPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so LayoutParams are generated for parent without adding the view. The
    // addView below attaches on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.takeout_item_comment_pics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutItemCommentPicsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still identifies the lookup that
    // failed.
    int id;
    // Labeled block: a missing view breaks to the exception below, and the return at the end runs
    // only if all twelve lookups succeed.
    missingId: {
      // Casting the root throws ClassCastException when the layout root is not a ConstraintLayout.
      ConstraintLayout cbFilter = (ConstraintLayout) rootView;

      // The order here decides which id is reported. If rv_pictures and tv_content are both
      // absent, rv_pictures is named because it is checked earlier.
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

      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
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

      // Passes the root both as rootView and as cbFilter, in line with the cast at the top of
      // bind.
      return new TakeoutItemCommentPicsBinding((ConstraintLayout) rootView, cbFilter, ivAgree,
          ivAvatar, llReply, rbScore, rvPictures, tvAgree, tvContent, tvDate, tvReplyContent,
          tvReplyTitle, tvState, tvUserName);
    }
    // getResourceName maps the int id to text like package:id/rv_pictures for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every public field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
