/*
 * Binds the conversation-list fragment layout, a LinearLayout root holding a RecyclerView under
 * rrv_conversations and a text view under tv_login. Callers either inflate, which creates the tree
 * and then binds it, or call bind on an existing view. Both paths return a binding whose two child
 * fields are never null.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_im.R;

public final class ImFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rrvConversations;

  @NonNull
  public final AppCompatTextView tvLogin;

  private ImFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rrvConversations, @NonNull AppCompatTextView tvLogin) {
    this.rootView = rootView;
    this.rrvConversations = rrvConversations;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false so the parent only provides layout params.
    // Attaching is left to the addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.im_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // rrv_conversations is checked first, so if both views are missing the exception names
    // rrv_conversations.
    missingId: {
      id = R.id.rrv_conversations;
      RecyclerView rrvConversations = ViewBindings.findChildViewById(rootView, id);
      if (rrvConversations == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ImFragmentListBinding((LinearLayout) rootView, rrvConversations, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
