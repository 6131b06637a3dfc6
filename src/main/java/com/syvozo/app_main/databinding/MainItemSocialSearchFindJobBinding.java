/*
 * Binds a job search result item layout with a ConstraintLayout root to typed references for an
 * avatar, a tag list and five text views. The inflate overloads inflate the layout, attach it only
 * when asked, and pass the root to bind. bind resolves each of the seven children in a fixed
 * order. It returns a binding only when every one is present. Otherwise it throws, naming the
 * first id that was not found.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.app_main.R;

public final class MainItemSocialSearchFindJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHrAvatar;

  /**
   * Located by id like the text views. bind requires it to exist but does not fill or configure
   * it.
   */
  @NonNull
  public final LabelsView lvTags;

  @NonNull
  public final FontTextView tvAreaInfo;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvContact;

  @NonNull
  public final FontTextView tvJobName;

  @NonNull
  public final FontTextView tvSalaryInfo;

  private MainItemSocialSearchFindJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHrAvatar, @NonNull LabelsView lvTags,
      @NonNull FontTextView tvAreaInfo, @NonNull FontTextView tvCompanyName,
      @NonNull FontTextView tvContact, @NonNull FontTextView tvJobName,
      @NonNull FontTextView tvSalaryInfo) {
    this.rootView = rootView;
    this.ivHrAvatar = ivHrAvatar;
    this.lvTags = lvTags;
    this.tvAreaInfo = tvAreaInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvContact = tvContact;
    this.tvJobName = tvJobName;
    this.tvSalaryInfo = tvSalaryInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSocialSearchFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSocialSearchFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while keeping attach false applies the parent's layout params
    // without adding the view. The branch below adds it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_social_search_find_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSocialSearchFindJobBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared error path. Because id is set before each lookup,
    // it always holds the id of the view that was missing when the break happens.
    missingId: {
      id = R.id.iv_hr_avatar;
      CircleImageView ivHrAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHrAvatar == null) {
        break missingId;
      }

      id = R.id.lv_tags;
      LabelsView lvTags = ViewBindings.findChildViewById(rootView, id);
      if (lvTags == null) {
        break missingId;
      }

      id = R.id.tv_area_info;
      FontTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaInfo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      FontTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      FontTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_salary_info;
      FontTextView tvSalaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSalaryInfo == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new MainItemSocialSearchFindJobBinding((ConstraintLayout) rootView, ivHrAvatar, lvTags,
          tvAreaInfo, tvCompanyName, tvContact, tvJobName, tvSalaryInfo);
    }
    // getResourceName converts the id into its full package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
