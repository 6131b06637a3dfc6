/*
 * Holds typed references to the views of the info_item_news_comment layout, including a
 * RecyclerView for the comment's replies. inflate builds the layout, adds it to the parent only
 * when asked, and passes the root to bind. bind finds nine child views in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws and names the first ID it could
 * not find. This class sets no adapter on the RecyclerView; filling it is left to the caller.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.syvozo.component_infomation.R;

public final class InfoItemNewsCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnComment;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * Only located here; this class gives it no adapter, so it shows no reply rows until the caller
   * sets one.
   */
  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final FontTextView tvAgreeNo;

  @NonNull
  public final FontTextView tvCommentTime;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvUserName;

  /**
   * Private, so bind is the only entry point, and every argument has passed a null check before it
   * is stored.
   */
  private InfoItemNewsCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnComment, @NonNull View divider, @NonNull AppCompatImageView ivAgree,
      @NonNull RoundImageView ivAvatar, @NonNull RecyclerView rvReplies,
      @NonNull FontTextView tvAgreeNo, @NonNull FontTextView tvCommentTime,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvUserName) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.divider = divider;
    this.ivAgree = ivAgree;
    this.ivAvatar = ivAvatar;
    this.rvReplies = rvReplies;
    this.tvAgreeNo = tvAgreeNo;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so size and margin attributes on the layout's
    // root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still uses parent to create matching layout
    // parameters; attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.info_item_news_comment, parent, false);
    // A true flag with a null parent throws NullPointerException, because addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemNewsCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first failure. id keeps the ID of the view
    // being searched, so the report names that view.
    missingId: {
      id = R.id.btn_comment;
      // The cast to FontTextView comes from the generic return of findChildViewById; a view of
      // another class under this ID throws ClassCastException rather than breaking out.
      FontTextView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_replies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.tv_agree_no;
      FontTextView tvAgreeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeNo == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      FontTextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      FontTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nine views were found; the cast of rootView requires the layout's root to be a
      // ConstraintLayout.
      return new InfoItemNewsCommentBinding((ConstraintLayout) rootView, btnComment, divider,
          ivAgree, ivAvatar, rvReplies, tvAgreeNo, tvCommentTime, tvContent, tvUserName);
    }
    // Example: if rv_replies is absent, the checks for btn_comment, divider, iv_agree and
    // iv_avatar pass, id is R.id.rv_replies, and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
