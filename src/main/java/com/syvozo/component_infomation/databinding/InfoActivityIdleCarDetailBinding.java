/*
 * Wraps the info_activity_idle_car_detail layout in typed, non-null references to its views, so
 * callers do not repeat id lookups. A caller either calls inflate, which builds the view tree from
 * the layout resource and passes its root to bind, or calls bind directly on a tree it already
 * holds. bind looks up every required id beneath that root in a fixed order. Only when all are
 * found does it pass them to the private constructor, which stores each in a final field. The
 * first id that cannot be found stops bind with a NullPointerException naming that id, so no
 * binding ever has a null field.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.banner.Banner;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.imageview.RoundImageView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

/**
 * Instances cannot change after construction: every field is final and set once from the views
 * bind found, so a binding stays tied to the one view tree it was made from.
 */
public final class InfoActivityIdleCarDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires. It is the
   * top ConstraintLayout of the tree, not one of the views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCall;

  @NonNull
  public final FontTextView btnChat;

  @NonNull
  public final ConstraintLayout clInfo1;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LabelsView labelSpec;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  /**
   * Declared as a plain View, so the layout may use any view class for this id; bind only checks
   * that the id exists.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final FontTextView tvColor;

  @NonNull
  public final FontTextView tvColorTitle;

  @NonNull
  public final FontTextView tvConfigTitle;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvIndicator;

  @NonNull
  public final FontTextView tvInsure1;

  @NonNull
  public final FontTextView tvInsure1Title;

  @NonNull
  public final FontTextView tvInsure2;

  @NonNull
  public final FontTextView tvInsure2Title;

  @NonNull
  public final FontTextView tvMales;

  @NonNull
  public final FontTextView tvMalesTitle;

  @NonNull
  public final FontTextView tvMortgage;

  @NonNull
  public final FontTextView tvMortgageTitle;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPhone;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceTitle;

  @NonNull
  public final FontTextView tvRegisterTime;

  @NonNull
  public final FontTextView tvRegisterTimeTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null. The order of the arguments in that call must match this parameter list
   * exactly: most parameters share the type FontTextView, so a swap would still compile but would
   * bind the wrong views.
   */
  private InfoActivityIdleCarDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCall, @NonNull FontTextView btnChat,
      @NonNull ConstraintLayout clInfo1, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clToolbar, @NonNull RoundImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull LabelsView labelSpec,
      @NonNull NestedScrollView scrollView, @NonNull Banner topBanner, @NonNull View topDivider,
      @NonNull FontTextView tvColor, @NonNull FontTextView tvColorTitle,
      @NonNull FontTextView tvConfigTitle, @NonNull FontTextView tvCreateTime,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvIndicator,
      @NonNull FontTextView tvInsure1, @NonNull FontTextView tvInsure1Title,
      @NonNull FontTextView tvInsure2, @NonNull FontTextView tvInsure2Title,
      @NonNull FontTextView tvMales, @NonNull FontTextView tvMalesTitle,
      @NonNull FontTextView tvMortgage, @NonNull FontTextView tvMortgageTitle,
      @NonNull FontTextView tvName, @NonNull FontTextView tvPhone, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceTitle, @NonNull FontTextView tvRegisterTime,
      @NonNull FontTextView tvRegisterTimeTitle, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.clInfo1 = clInfo1;
    this.clMenu = clMenu;
    this.clToolbar = clToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.labelSpec = labelSpec;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topDivider = topDivider;
    this.tvColor = tvColor;
    this.tvColorTitle = tvColorTitle;
    this.tvConfigTitle = tvConfigTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvDescription = tvDescription;
    this.tvIndicator = tvIndicator;
    this.tvInsure1 = tvInsure1;
    this.tvInsure1Title = tvInsure1Title;
    this.tvInsure2 = tvInsure2;
    this.tvInsure2Title = tvInsure2Title;
    this.tvMales = tvMales;
    this.tvMalesTitle = tvMalesTitle;
    this.tvMortgage = tvMortgage;
    this.tvMortgageTitle = tvMortgageTitle;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvRegisterTime = tvRegisterTime;
    this.tvRegisterTimeTitle = tvRegisterTimeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind. After the one-argument inflate, this view has no parent
    // until the caller attaches it.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no layout
   * params from a container, and the caller must attach the root itself.
   */
  @NonNull
  public static InfoActivityIdleCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityIdleCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can become layout params;
    // attachToRoot stays false because passing true would make inflate return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.info_activity_idle_car_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent throws a NullPointerException here before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all 34 required ids. It inflates
   * nothing, so it can also wrap a tree that was built some other way.
   */
  @NonNull
  public static InfoActivityIdleCarDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block works as a forward jump: a failed lookup breaks out while id still holds
    // that lookup's resource id, which skips the constructor call and lands on the throw after the
    // block. Lookups run in a fixed order and stop at the first miss, so only one missing id is
    // ever reported, even when several are absent.
    missingId: {
      id = R.id.btn_call;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // return type is inferred from the variable, so a view of the wrong class under this id
      // fails with a ClassCastException instead of the missing-view error.
      FontTextView btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      FontTextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.cl_info1;
      ConstraintLayout clInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (clInfo1 == null) {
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

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_spec;
      LabelsView labelSpec = ViewBindings.findChildViewById(rootView, id);
      if (labelSpec == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_color;
      FontTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_title;
      FontTextView tvColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTitle == null) {
        break missingId;
      }

      id = R.id.tv_config_title;
      FontTextView tvConfigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigTitle == null) {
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

      id = R.id.tv_indicator;
      FontTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_insure1;
      FontTextView tvInsure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure1 == null) {
        break missingId;
      }

      id = R.id.tv_insure1_title;
      FontTextView tvInsure1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure1Title == null) {
        break missingId;
      }

      id = R.id.tv_insure2;
      FontTextView tvInsure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure2 == null) {
        break missingId;
      }

      id = R.id.tv_insure2_title;
      FontTextView tvInsure2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvInsure2Title == null) {
        break missingId;
      }

      id = R.id.tv_males;
      FontTextView tvMales = ViewBindings.findChildViewById(rootView, id);
      if (tvMales == null) {
        break missingId;
      }

      id = R.id.tv_males_title;
      FontTextView tvMalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMalesTitle == null) {
        break missingId;
      }

      id = R.id.tv_mortgage;
      FontTextView tvMortgage = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgage == null) {
        break missingId;
      }

      id = R.id.tv_mortgage_title;
      FontTextView tvMortgageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMortgageTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      FontTextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_time;
      FontTextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.tv_register_time_title;
      FontTextView tvRegisterTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all 34 view arguments are non-null. The
      // cast to ConstraintLayout is not covered by the missing-id logic: it throws a
      // ClassCastException if bind was given a root of another type.
      return new InfoActivityIdleCarDetailBinding((ConstraintLayout) rootView, btnCall, btnChat,
          clInfo1, clMenu, clToolbar, ivAvatar, ivBack, ivCollect, ivShare, labelSpec, scrollView,
          topBanner, topDivider, tvColor, tvColorTitle, tvConfigTitle, tvCreateTime, tvDescription,
          tvIndicator, tvInsure1, tvInsure1Title, tvInsure2, tvInsure2Title, tvMales, tvMalesTitle,
          tvMortgage, tvMortgageTitle, tvName, tvPhone, tvPrice, tvPriceTitle, tvRegisterTime,
          tvRegisterTimeTitle, tvTitle);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into
    // package:type/entry form. For example, if btn_call is found but btn_chat is not, the message
    // ends in ":id/btn_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the promise that the binding's fields are never null; the
    // caller gets no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
