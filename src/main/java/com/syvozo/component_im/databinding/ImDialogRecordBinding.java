/*
 * Holds the four required views of the recording dialog layout under a ConstraintLayout root: two
 * image views, a state image and a state text. inflate builds the view tree and hands it to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws. No field of a returned binding is null.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_im.R;

public final class ImDialogRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconRecord;

  @NonNull
  public final AppCompatImageView ivRecordBg;

  @NonNull
  public final AppCompatImageView rcAudioStateImage;

  @NonNull
  public final TextView rcAudioStateText;

  private ImDialogRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconRecord, @NonNull AppCompatImageView ivRecordBg,
      @NonNull AppCompatImageView rcAudioStateImage, @NonNull TextView rcAudioStateText) {
    this.rootView = rootView;
    this.ivIconRecord = ivIconRecord;
    this.ivRecordBg = ivRecordBg;
    this.rcAudioStateImage = rcAudioStateImage;
    this.rcAudioStateText = rcAudioStateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attachment is done by the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before it searches, so a break leaves id holding the first view that was
    // missing. For example, with iv_record_bg and rc_audio_state_text both absent, the lookup of
    // iv_icon_record passes, the lookup of iv_record_bg breaks, and the message names
    // iv_record_bg.
    missingId: {
      id = R.id.iv_icon_record;
      AppCompatImageView ivIconRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_bg;
      AppCompatImageView ivRecordBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordBg == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_image;
      AppCompatImageView rcAudioStateImage = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateImage == null) {
        break missingId;
      }

      id = R.id.rc_audio_state_text;
      TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
      if (rcAudioStateText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all four children were found.
      return new ImDialogRecordBinding((ConstraintLayout) rootView, ivIconRecord, ivRecordBg,
          rcAudioStateImage, rcAudioStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
