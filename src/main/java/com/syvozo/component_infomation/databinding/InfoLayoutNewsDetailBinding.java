/*
 * Binds the info_layout_news_detail layout, exposing a BridgeWebView for the content, a divider,
 * two radio buttons and five text views for comment title, creation time, news title, source and
 * visitors. inflate builds the view tree, and bind resolves the nine children under the root in a
 * fixed order. bind builds the binding only when all are present. A missing child ends the lookup
 * at once with an exception naming its id, so later ids are not checked.
 */
package com.syvozo.component_infomation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.browser.jsbridge.BridgeWebView;
import com.torroria.uires.widget.fontviews.FontRadioButton;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.component_infomation.R;

public final class InfoLayoutNewsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView content;

  @NonNull
  public final View divider;

  @NonNull
  public final FontRadioButton rbHot;

  @NonNull
  public final FontRadioButton rbNewest;

  @NonNull
  public final FontTextView tvCommentTitle;

  @NonNull
  public final FontTextView tvCreateTime;

  @NonNull
  public final FontTextView tvNewsTitle;

  @NonNull
  public final FontTextView tvSourceFrom;

  @NonNull
  public final FontTextView tvVisitors;

  private InfoLayoutNewsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView content, @NonNull View divider, @NonNull FontRadioButton rbHot,
      @NonNull FontRadioButton rbNewest, @NonNull FontTextView tvCommentTitle,
      @NonNull FontTextView tvCreateTime, @NonNull FontTextView tvNewsTitle,
      @NonNull FontTextView tvSourceFrom, @NonNull FontTextView tvVisitors) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.rbHot = rbHot;
    this.rbNewest = rbNewest;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCreateTime = tvCreateTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSourceFrom = tvSourceFrom;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLayoutNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from attaching; parent serves only for layout
    // parameters.
    View root = inflater.inflate(R.layout.info_layout_news_detail, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLayoutNewsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      // Assigning the generic result to BridgeWebView casts it, so a view of another type under
      // this id throws ClassCastException rather than the missing-view exception.
      BridgeWebView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is declared as a plain View, so any view type with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      // rbHot and rbNewest are looked up separately, and bind sets no checked state or grouping
      // between them.
      FontRadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      FontRadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      FontTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      FontTextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      FontTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_source_from;
      FontTextView tvSourceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceFrom == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      FontTextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups, so a complete tree whose root is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new InfoLayoutNewsDetailBinding((ConstraintLayout) rootView, content, divider, rbHot,
          rbNewest, tvCommentTitle, tvCreateTime, tvNewsTitle, tvSourceFrom, tvVisitors);
    }
    // With several children absent, id holds the first in lookup order, e.g. rb_hot when rb_hot
    // and tv_visitors are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
