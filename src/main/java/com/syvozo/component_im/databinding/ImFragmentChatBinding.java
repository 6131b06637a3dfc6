/*
 * Binds the chat screen layout: a LinearLayout root with thirteen required children covering the
 * message list, the input row, the send and record controls, and two included panels. bind looks
 * up each child in a fixed order. The emoji and extension-menu panels are found as plain views and
 * passed to ImIncludeEmojiBinding.bind and ImIncludeExtMenuBinding.bind, so this binding holds
 * those nested bindings rather than raw views. A missing id, whether here or inside an included
 * panel, aborts with a NullPointerException, so a returned binding has every field set.
 */
package com.syvozo.component_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvozo.component_im.R;
import com.syvozo.component_im.inputmenu.widget.RecordButton;

public final class ImFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final FrameLayout customMenu;

  /**
   * This is the nested binding for the emoji panel, not the panel view. The panel view itself is
   * emotionView.getRoot().
   */
  @NonNull
  public final ImIncludeEmojiBinding emotionView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * Likewise a nested binding. Its getRoot() is the view found under ext_menu.
   */
  @NonNull
  public final ImIncludeExtMenuBinding extMenu;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivEmo;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RecyclerView rrvMessage;

  @NonNull
  public final View viewDivider;

  private ImFragmentChatBinding(@NonNull LinearLayout rootView, @NonNull RecordButton btnAudio,
      @NonNull AppCompatButton btnSend, @NonNull FrameLayout customMenu,
      @NonNull ImIncludeEmojiBinding emotionView, @NonNull AppCompatEditText etInput,
      @NonNull ImIncludeExtMenuBinding extMenu, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAudio, @NonNull AppCompatImageView ivEmo,
      @NonNull ConstraintLayout llContent, @NonNull LinearLayout llInput,
      @NonNull RecyclerView rrvMessage, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnSend = btnSend;
    this.customMenu = customMenu;
    this.emotionView = emotionView;
    this.etInput = etInput;
    this.extMenu = extMenu;
    this.ivAdd = ivAdd;
    this.ivAudio = ivAudio;
    this.ivEmo = ivEmo;
    this.llContent = llContent;
    this.llInput = llInput;
    this.rrvMessage = rrvMessage;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The addView below performs the
    // actual attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first missing view in this
    // order.
    missingId: {
      id = R.id.btnAudio;
      // findChildViewById casts its result to the assigned type, so a view under btnAudio that is
      // not a RecordButton throws ClassCastException rather than being reported as missing.
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.custom_menu;
      FrameLayout customMenu = ViewBindings.findChildViewById(rootView, id);
      if (customMenu == null) {
        break missingId;
      }

      id = R.id.emotion_view;
      // The panel is found as a plain View and then bound. ImIncludeEmojiBinding.bind casts it to
      // FrameLayout and checks three children, and an exception it throws for a missing child id
      // passes through here uncaught.
      View emotionView = ViewBindings.findChildViewById(rootView, id);
      if (emotionView == null) {
        break missingId;
      }
      ImIncludeEmojiBinding binding_emotionView = ImIncludeEmojiBinding.bind(emotionView);

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ext_menu;
      // Same pattern: ImIncludeExtMenuBinding.bind requires a ConstraintLayout holding the four
      // dbt_ children.
      View extMenu = ViewBindings.findChildViewById(rootView, id);
      if (extMenu == null) {
        break missingId;
      }
      ImIncludeExtMenuBinding binding_extMenu = ImIncludeExtMenuBinding.bind(extMenu);

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      AppCompatImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rrv_message;
      RecyclerView rrvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rrvMessage == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all thirteen lookups succeed, so a wrong
      // root type shows up as ClassCastException here and not as a missing-id error.
      return new ImFragmentChatBinding((LinearLayout) rootView, btnAudio, btnSend, customMenu,
          binding_emotionView, etInput, binding_extMenu, ivAdd, ivAudio, ivEmo, llContent, llInput,
          rrvMessage, viewDivider);
    }
    // For example, if only view_divider is absent, every earlier lookup passes, and the message
    // ends with the full resource name of view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
