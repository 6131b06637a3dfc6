/*
 * Binds the main_popup_protocol layout to typed fields for its cancel and confirm buttons, ivCover
 * and the content text, all FontTextView. Callers inflate, or bind an existing view, and then use
 * the fields directly. bind resolves the four ids in declaration order and throws
 * NullPointerException with the resource name of the first one absent.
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

import com.torroria.uires.widget.fontviews.FontTextView;
import com.syvozo.app_main.R;

public final class MainPopupProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnCancel;

  @NonNull
  public final FontTextView btnConfirm;

  /**
   * Declared as FontTextView; the view with id iv_cover in this layout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView ivCover;

  @NonNull
  public final FontTextView tvContent;

  private MainPopupProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnCancel, @NonNull FontTextView btnConfirm,
      @NonNull FontTextView ivCover, @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the view is always created detached and
    // added with addView only when requested.
    View root = inflater.inflate(R.layout.main_popup_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      FontTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      FontTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      FontTextView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new MainPopupProtocolBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          ivCover, tvContent);
    }
    // getResourceName turns the int id into a readable name for the message, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
