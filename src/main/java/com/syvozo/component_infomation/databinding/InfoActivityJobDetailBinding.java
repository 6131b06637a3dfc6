/*
 * Binds the views of the info_activity_job_detail layout to typed, final fields so callers can
 * reach each widget without looking it up again. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up 26 required child views by id in a fixed order and then
 * builds the instance through the private constructor. If any lookup returns null, bind stops at
 * that id and throws, so an instance exists only when every field is non-null. The root must be a
 * ConstraintLayout, because bind casts it before calling the constructor.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

/**
 * Holds one final reference per required view, so a binding stays tied to the view tree it was
 * built from and cannot be pointed at another.
 */
public final class InfoActivityJobDetailBinding implements ViewBinding {

  /**
   * Kept private and reached only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final FontTextView btnCall;

  @NonNull public final FontTextView btnChat;

  @NonNull public final ConstraintLayout clMenu;

  @NonNull public final ConstraintLayout clToolbar;

  @NonNull public final CardView flMap;

  @NonNull public final RoundImageView ivAvatar;

  @NonNull public final AppCompatImageView ivBack;

  @NonNull public final AppCompatImageView ivCollect;

  @NonNull public final AppCompatImageView ivCompanyIcon;

  @NonNull public final AppCompatImageView ivShare;

  @NonNull public final LabelsView labelWelfare;

  @NonNull public final MapView mapview;

  @NonNull public final View topDivider;

  @NonNull public final FontTextView tvArea;

  @NonNull public final FontTextView tvCash;

  @NonNull public final FontTextView tvCompanyName;

  @NonNull public final FontTextView tvCreateTime;

  @NonNull public final FontTextView tvDescription;

  @NonNull public final FontTextView tvEducation;

  @NonNull public final FontTextView tvName;

  @NonNull public final FontTextView tvNamePosition;

  @NonNull public final FontTextView tvPhone;

  @NonNull public final FontTextView tvTags;

  @NonNull public final FontTextView tvTitle;

  @NonNull public final FontTextView tvWelfare;

  @NonNull public final FontTextView tvYears;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor does no checks of its own and only stores the references.
   */
  private InfoActivityJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout clToolbar,
      @NonNull CardView flMap, @NonNull RoundImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCollect, @NonNull AppCompatImageView ivCompanyIcon,
      @NonNull AppCompatImageView ivShare, @NonNull LabelsView labelWelfare,
      @NonNull MapView mapview, @NonNull View topDivider, @NonNull FontTextView tvArea,
      @NonNull FontTextView tvCash, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvEducation, @NonNull FontTextView tvName,
      @NonNull FontTextView tvNamePosition, @NonNull FontTextView tvPhone,
      @NonNull FontTextView tvTags, @NonNull FontTextView tvTitle, @NonNull FontTextView tvWelfare,
      @NonNull FontTextView tvYears) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.flMap = flMap;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivShare = ivShare;
    this.labelWelfare = labelWelfare;
    this.mapview = mapview;
    this.topDivider = topDivider;
    this.tvArea = tvArea;
    this.tvCash = tvCash;
    this.tvCompanyName = tvCompanyName;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvEducation = tvEducation;
    this.tvName = tvName;
    this.tvNamePosition = tvNamePosition;
    this.tvPhone = tvPhone;
    this.tvTags = tvTags;
    this.tvTitle = tvTitle;
    this.tvWelfare = tvWelfare;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static InfoActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params by LayoutInflater, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater uses parent only to build layout params
    // and returns the layout's own root, not parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.info_activity_job_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it searches the same subtree whether or not it was added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a ConstraintLayout and contains all 26
   * ids checked below.
   */
  @NonNull
  public static InfoActivityJobDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so when a break happens id still names the view that
    // failed. For example, if tv_phone and tv_years are both absent, the block exits at tv_phone,
    // which is checked first, and only that name reaches the message.
    missingId: {
      id = R.id.btn_call;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id; that
      // null is the case each check below handles.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.fl_map;
      CardView flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      AppCompatImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_welfare;
      LabelsView labelWelfare = ViewBindings.findChildViewById(rootView, id);
      if (labelWelfare == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_area;
      FontTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      FontTextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_education;
      FontTextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      FontTextView tvNamePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tags;
      FontTextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welfare;
      FontTextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_years;
      FontTextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded; a root of any other type fails here with a
      // ClassCastException instead of the missing-view error.
      return new InfoActivityJobDetailBinding((ConstraintLayout) rootView, btnCall, btnChat, clMenu,
          clToolbar, flMap, ivAvatar, ivBack, ivCollect, ivCompanyIcon, ivShare, labelWelfare,
          mapview, topDivider, tvArea, tvCash, tvCompanyName, tvCreateTime, tvDescription,
          tvEducation, tvName, tvNamePosition, tvPhone, tvTags, tvTitle, tvWelfare, tvYears);
    }
    // Reached only through a break, so id always holds an id that was looked up and not found.
    // getResourceName turns it into its package:type/entry name, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the rule that no public field is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
