/*
 * Binds the main_activity_score_header layout, a ConstraintLayout root whose twelve child views
 * are resolved by id: a Banner, two nested ConstraintLayouts, a header background, a
 * RatioImageView, a RecyclerView and six FontTextViews. inflate produces the tree and passes its
 * root to bind, which looks the children up in field order and builds the binding only when all
 * twelve exist. A single absent view aborts the whole binding with a NullPointerException naming
 * it, so no field is left null.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RatioImageView;
import com.syvozo.app_main.R;

public final class MainActivityScoreHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * clMerchandise and clScore are ConstraintLayouts inside the root. findChildViewById searches
   * the root's descendants, so how deeply they are nested does not matter for these lookups.
   */
  @NonNull
  public final ConstraintLayout clMerchandise;

  @NonNull
  public final ConstraintLayout clScore;

  /**
   * Typed as plain View, so the layout can use any view class here.
   */
  @NonNull
  public final View headerBg;

  @NonNull
  public final RatioImageView ivAvatar;

  @NonNull
  public final RecyclerView rvSignList;

  @NonNull
  public final FontTextView scoreDescription;

  @NonNull
  public final FontTextView tvHasSign;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvScoreMall;

  @NonNull
  public final FontTextView tvScoreRule;

  @NonNull
  public final FontTextView tvSignIntro;

  private MainActivityScoreHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner adBanner, @NonNull ConstraintLayout clMerchandise,
      @NonNull ConstraintLayout clScore, @NonNull View headerBg, @NonNull RatioImageView ivAvatar,
      @NonNull RecyclerView rvSignList, @NonNull FontTextView scoreDescription,
      @NonNull FontTextView tvHasSign, @NonNull FontTextView tvScore,
      @NonNull FontTextView tvScoreMall, @NonNull FontTextView tvScoreRule,
      @NonNull FontTextView tvSignIntro) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.clMerchandise = clMerchandise;
    this.clScore = clScore;
    this.headerBg = headerBg;
    this.ivAvatar = ivAvatar;
    this.rvSignList = rvSignList;
    this.scoreDescription = scoreDescription;
    this.tvHasSign = tvHasSign;
    this.tvScore = tvScore;
    this.tvScoreMall = tvScoreMall;
    this.tvScoreRule = tvScoreRule;
    this.tvSignIntro = tvSignIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the header root; with true the
    // inflater would return the parent instead. The manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_score_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScoreHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so after a break it names the view that
      // was missing. Example: if tv_score and tv_sign_intro are both absent, the first eight
      // lookups succeed through tv_has_sign, the ninth fails, and tv_score is reported.
      id = R.id.ad_banner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.cl_merchandise;
      ConstraintLayout clMerchandise = ViewBindings.findChildViewById(rootView, id);
      if (clMerchandise == null) {
        break missingId;
      }

      id = R.id.cl_score;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RatioImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_sign_list;
      RecyclerView rvSignList = ViewBindings.findChildViewById(rootView, id);
      if (rvSignList == null) {
        break missingId;
      }

      id = R.id.score_description;
      FontTextView scoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescription == null) {
        break missingId;
      }

      id = R.id.tv_has_sign;
      FontTextView tvHasSign = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSign == null) {
        break missingId;
      }

      id = R.id.tv_score;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_mall;
      FontTextView tvScoreMall = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreMall == null) {
        break missingId;
      }

      id = R.id.tv_score_rule;
      FontTextView tvScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_intro;
      FontTextView tvSignIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIntro == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast requires the root of the layout
      // to be a ConstraintLayout.
      return new MainActivityScoreHeaderBinding((ConstraintLayout) rootView, adBanner,
          clMerchandise, clScore, headerBg, ivAvatar, rvSignList, scoreDescription, tvHasSign,
          tvScore, tvScoreMall, tvScoreRule, tvSignIntro);
    }
    // getResourceName expands the id into its full resource name, so the message shows the layout
    // id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
