/*
 * Keeps typed references to the views of the order-note layout, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. When all seven views are found, it builds the instance
 * through the private constructor, so every field is set exactly once.
 */
package com.syvozo.takeout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.widget.fontviews.FontEditText;
import com.torroria.uires.widget.fontviews.FontTextView;
import com.torroria.uires.widget.labels.LabelsView;
import com.syvozo.takeout.R;

public final class TakeoutActivityOrderNoteBinding implements ViewBinding {
  /**
   * Layout root, cast to NestedScrollView in bind and returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnConfirm;

  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final LabelsView labelFlavor;

  @NonNull
  public final LabelsView labelOther;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvFlavorTitle;

  @NonNull
  public final FontTextView tvOtherTitle;

  private TakeoutActivityOrderNoteBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnConfirm, @NonNull FontEditText etContent,
      @NonNull LabelsView labelFlavor, @NonNull LabelsView labelOther,
      @NonNull FontTextView tvCount, @NonNull FontTextView tvFlavorTitle,
      @NonNull FontTextView tvOtherTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.labelFlavor = labelFlavor;
    this.labelOther = labelOther;
    this.tvCount = tvCount;
    this.tvFlavorTitle = tvFlavorTitle;
    this.tvOtherTitle = tvOtherTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeoutActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeoutActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; passing
    // parent only lets it build matching layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.takeout_activity_order_note, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeoutActivityOrderNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found. If both et_content and tv_count are absent, for example, et_content is
    // the one reported because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      FontEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.label_flavor;
      LabelsView labelFlavor = ViewBindings.findChildViewById(rootView, id);
      if (labelFlavor == null) {
        break missingId;
      }

      id = R.id.label_other;
      LabelsView labelOther = ViewBindings.findChildViewById(rootView, id);
      if (labelOther == null) {
        break missingId;
      }

      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_flavor_title;
      FontTextView tvFlavorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlavorTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      FontTextView tvOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new TakeoutActivityOrderNoteBinding((NestedScrollView) rootView, btnConfirm, etContent,
          labelFlavor, labelOther, tvCount, tvFlavorTitle, tvOtherTitle);
    }
    // getResourceName expands the failing id into its full package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
