/*
 * Binds the res_popup_update layout: a LinearLayout root with a cancel text view, a ProgressButton
 * stored as btnDownload, and content and title text views. inflate builds the layout and routes it
 * through bind. bind can also wrap an existing root. bind confirms each of the four children by id
 * before constructing the binding, and throws on the first one missing. Once built, the binding's
 * references never change.
 */
package com.torroria.uires.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torroria.uires.R;
import com.torroria.uires.popupwindows.update.ProgressButton;
import com.torroria.uires.widget.fontviews.FontTextView;

public final class ResPopupUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final ProgressButton btnDownload;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private ResPopupUpdateBinding(@NonNull LinearLayout rootView, @NonNull FontTextView btnCancel,
      @NonNull ProgressButton btnDownload, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResPopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places getRoot() into a container
    // afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResPopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here returns the layout root rather than parent. The optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.res_popup_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResPopupUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order btn_cancel, btn_download, tv_content, tv_title. Each writes id
    // first, so the throw names the earliest missing view.
    missingId: {
      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download;
      ProgressButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. A root of a type other than LinearLayout fails
      // this cast.
      return new ResPopupUpdateBinding((LinearLayout) rootView, btnCancel, btnDownload, tvContent,
          tvTitle);
    }
    // id still holds the failed lookup's id and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
