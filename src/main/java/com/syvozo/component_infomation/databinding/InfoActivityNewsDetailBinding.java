/*
 * Wraps the inflated news-detail layout and holds typed references to its eight required children:
 * one ConstraintLayout, four AppCompatImageViews, a RecyclerView and two FontTextViews. Both
 * inflate overloads load the layout and pass the root to bind. bind resolves every child by id and
 * only then calls the private constructor. A layout lacking any required id fails at once with a
 * NullPointerException naming that id, so no caller receives a half-filled binding.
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
import com.syvozo.component_infomation.R;

public final class InfoActivityNewsDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final FontTextView tvComment;

  @NonNull
  public final FontTextView tvCommentNo;

  /**
   * Only bind calls this, and only after every argument has passed its null check, so all fields
   * hold real views.
   */
  private InfoActivityNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomMenu, @NonNull AppCompatImageView ivAgree,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivShare, @NonNull RecyclerView rvData,
      @NonNull FontTextView tvComment, @NonNull FontTextView tvCommentNo) {
    this.rootView = rootView;
    this.clBottomMenu = clBottomMenu;
    this.ivAgree = ivAgree;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.rvData = rvData;
    this.tvComment = tvComment;
    this.tvCommentNo = tvCommentNo;
  }

  /**
   * Returns the same root object that bind received, not a copy and not one of the children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent's LayoutParams to resolve its layout
   * attributes against.
   */
  @NonNull
  public static InfoActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent is used only to build layout
   * parameters. The root is then added by hand when attachToParent is true, and that path needs a
   * non-null parent or addView throws.
   */
  @NonNull
  public static InfoActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout at construction, so a root of another class ends in
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static InfoActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // For example, if cl_bottom_menu exists but iv_agree does not, id equals R.id.iv_agree at the
    // break, and the lookups for the remaining six ids are skipped.
    missingId: {
      id = R.id.cl_bottom_menu;
      ConstraintLayout clBottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMenu == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      FontTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_no;
      FontTextView tvCommentNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new InfoActivityNewsDetailBinding((ConstraintLayout) rootView, clBottomMenu, ivAgree,
          ivCollect, ivComment, ivShare, rvData, tvComment, tvCommentNo);
    }
    // Converts the numeric id into its full resource name so the message reads as text. In the
    // example above, the name ends in "id/iv_agree".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
