/*
 * Binds the feedback form layout, rooted in a NestedScrollView, to typed references for two
 * FontEditText inputs, two LinearLayout sections, an image RecyclerView and two FontTextView
 * labels. inflate builds the tree and calls bind, which finds each child by id in a fixed order
 * and constructs the binding only once all seven are found. Any absent view stops bind with a
 * NullPointerException whose message holds that view's resource name, so a partially bound form is
 * never returned.
 */
package com.syvozo.app_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final FontEditText etMobile;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final FontTextView tvShowInputTextLength;

  @NonNull
  public final FontTextView tvSubmit;

  private MainActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull FontEditText etContent, @NonNull FontEditText etMobile,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llTopInfo,
      @NonNull RecyclerView rvImg, @NonNull FontTextView tvShowInputTextLength,
      @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMobile = etMobile;
    this.llContact = llContact;
    this.llTopInfo = llTopInfo;
    this.rvImg = rvImg;
    this.tvShowInputTextLength = tvShowInputTextLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the NestedScrollView root that bind casts;
    // adding it to parent is a separate step.
    View root = inflater.inflate(R.layout.main_activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up. When a break occurs it still holds the failing id,
    // e.g. R.id.et_mobile if etContent was found but etMobile was not.
    int id;
    missingId: {
      id = R.id.et_content;
      FontEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      FontEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_show_input_text_length;
      FontTextView tvShowInputTextLength = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInputTextLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root and throws ClassCastException otherwise.
      return new MainActivityFeedbackBinding((NestedScrollView) rootView, etContent, etMobile,
          llContact, llTopInfo, rvImg, tvShowInputTextLength, tvSubmit);
    }
    // getResourceName yields the full "package:id/name" form, so the message identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
