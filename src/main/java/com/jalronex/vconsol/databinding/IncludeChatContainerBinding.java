/*
 * Binds the chat container layout's views to typed fields. inflate builds the tree from
 * R.layout.include_chat_container and passes its root to bind. bind looks up each required child
 * by id, wraps the attachment area in a nested IncludeAttachmentContainerBinding, and hands
 * everything to the private constructor. If a child is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial binding. The root view itself doubles
 * as chatContainerLayout.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeChatContainerBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind casts the supplied view to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under attachment_container, giving typed access to
   * that sub-layout's own children.
   */
  @NonNull
  public final IncludeAttachmentContainerBinding attachmentContainer;

  @NonNull
  public final ImageView attachmentsSent;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not a looked-up child but the same object as the root, so changes made through this field and
   * through getRoot act on one layout.
   */
  @NonNull
  public final ConstraintLayout chatContainerLayout;

  @NonNull
  public final EditText chatMessageText;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView sent;

  private IncludeChatContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeAttachmentContainerBinding attachmentContainer,
      @NonNull ImageView attachmentsSent, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout chatContainerLayout, @NonNull EditText chatMessageText,
      @NonNull RecyclerView chatRecyclerView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView sent) {
    this.rootView = rootView;
    this.attachmentContainer = attachmentContainer;
    this.attachmentsSent = attachmentsSent;
    this.bottomLayout = bottomLayout;
    this.chatContainerLayout = chatContainerLayout;
    this.chatMessageText = chatMessageText;
    this.chatRecyclerView = chatRecyclerView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.sent = sent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view, so the returned view is always the layout's own root, which bind
    // needs; adding is done separately below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_chat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A lookup that finds nothing breaks out of this labelled block and skips the constructor
    // call, so control reaches the throw below only with id holding the first missing view's id in
    // lookup order.
    missingId: {
      View attachmentContainer;
      id = R.id.attachment_container;
      attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }
      // The found view is passed to the nested bind at once, so any exception from it surfaces
      // before the remaining ids here are checked.
      IncludeAttachmentContainerBinding binding_attachmentContainer = IncludeAttachmentContainerBinding.bind(attachmentContainer);

      id = R.id.attachments_sent;
      ImageView attachmentsSent = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsSent == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. The cast sits mid-sequence, so a
      // non-ConstraintLayout root throws ClassCastException only after the first three views were
      // found.
      ConstraintLayout chatContainer = (ConstraintLayout) rootView;

      id = R.id.chat_message_text;
      EditText chatMessageText = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageText == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.sent;
      ImageView sent = ViewBindings.findChildViewById(rootView, id);
      if (sent == null) {
        break missingId;
      }

      return new IncludeChatContainerBinding((ConstraintLayout) rootView, binding_attachmentContainer,
          attachmentsSent, bottomLayout, chatContainer, chatMessageText, chatRecyclerView,
          guideline1, guideline2, sent);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // send icon, for example, reports the name behind R.id.sent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
