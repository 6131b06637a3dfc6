/*
 * Binds the search screen layout and exposes nine required children under a ConstraintLayout root.
 * They are a search button and title FontTextView, two ConstraintLayout containers, two
 * AppCompatImageViews, a FontEditText, a FrameLayout, and a LabelsView. Either inflate overload
 * loads the layout and hands the root to bind. bind resolves the children in a fixed order and
 * constructs the binding only when all nine exist; otherwise it throws a NullPointerException
 * carrying the first missing id's name.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.component_infomation.R;

public final class InfoActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnSearch;

  @NonNull
  public final ConstraintLayout clPreSearch;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * An AppCompatImageView whose field name matches its layout id, delete, as looked up in bind.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LabelsView labelHistory;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Private so that every instance comes through bind, whose checks guarantee nine non-null views.
   */
  private InfoActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnSearch, @NonNull ConstraintLayout clPreSearch,
      @NonNull ConstraintLayout clToolbar, @NonNull AppCompatImageView delete,
      @NonNull FontEditText etSearch, @NonNull FrameLayout flContainer,
      @NonNull AppCompatImageView ivBack, @NonNull LabelsView labelHistory,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clPreSearch = clPreSearch;
    this.clToolbar = clToolbar;
    this.delete = delete;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.labelHistory = labelHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root passed to bind, which contains all nine referenced children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. Adding happens afterwards and
   * only for attachToParent true, which requires a non-null parent.
   */
  @NonNull
  public static InfoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Each typed local assignment also checks the class, so an id on a different widget kind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static InfoActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order written, and the first null exits this block with id set to that
    // view's id. For example, if btn_search, cl_pre_search and cl_toolbar resolve but delete does
    // not, id is R.id.delete and the last five lookups never run.
    missingId: {
      id = R.id.btn_search;
      FontTextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_pre_search;
      ConstraintLayout clPreSearch = ViewBindings.findChildViewById(rootView, id);
      if (clPreSearch == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_search;
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_history;
      LabelsView labelHistory = ViewBindings.findChildViewById(rootView, id);
      if (labelHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new InfoActivitySearchBinding((ConstraintLayout) rootView, btnSearch, clPreSearch,
          clToolbar, delete, etSearch, flContainer, ivBack, labelHistory, tvTitle);
    }
    // In the example above, the resource name and the message both end in "id/delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
