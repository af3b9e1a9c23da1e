/*
 * Binds the history_chat_single_left layout, a chat entry with: a holder layout, a chat image,
 * message and time text, a right guideline, a first-letter text and an image for the user picture.
 * bind looks up all seven children in a fixed order and builds an instance only when every one
 * exists. Otherwise it throws a NullPointerException naming the first absent id in that order.
 * HistoryChatCombinedHolderBinding calls bind on an included view, so a failure here also surfaces
 * while binding that holder.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalronex.vconsol.R;

public final class HistoryChatSingleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatHolderCl;

  @NonNull
  public final ShapeableImageView chatIv;

  @NonNull
  public final TextView chatMessageTv;

  @NonNull
  public final TextView chatUserTimeTv;

  /**
   * The only field whose id differs from HistoryChatSingleRightBinding, which holds guide_left
   * instead; the other six ids match that class.
   */
  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final TextView userFirstLetterPicTv;

  @NonNull
  public final ShapeableImageView userPicShapeAbleImageView;

  private HistoryChatSingleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatHolderCl, @NonNull ShapeableImageView chatIv,
      @NonNull TextView chatMessageTv, @NonNull TextView chatUserTimeTv,
      @NonNull Guideline guideRight, @NonNull TextView userFirstLetterPicTv,
      @NonNull ShapeableImageView userPicShapeAbleImageView) {
    this.rootView = rootView;
    this.chatHolderCl = chatHolderCl;
    this.chatIv = chatIv;
    this.chatMessageTv = chatMessageTv;
    this.chatUserTimeTv = chatUserTimeTv;
    this.guideRight = guideRight;
    this.userFirstLetterPicTv = userFirstLetterPicTv;
    this.userPicShapeAbleImageView = userPicShapeAbleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryChatSingleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, addView attaches the root, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.history_chat_single_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryChatSingleLeftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order. If chat_iv and chat_message_tv are both absent, the block breaks
    // at chat_iv, so only that id is reported.
    missingId: {
      id = R.id.chat_holder_cl;
      ConstraintLayout chatHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (chatHolderCl == null) {
        break missingId;
      }

      id = R.id.chat_iv;
      ShapeableImageView chatIv = ViewBindings.findChildViewById(rootView, id);
      if (chatIv == null) {
        break missingId;
      }

      id = R.id.chat_message_tv;
      TextView chatMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageTv == null) {
        break missingId;
      }

      id = R.id.chat_user_time_tv;
      TextView chatUserTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chatUserTimeTv == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.userFirstLetterPicTv;
      TextView userFirstLetterPicTv = ViewBindings.findChildViewById(rootView, id);
      if (userFirstLetterPicTv == null) {
        break missingId;
      }

      id = R.id.user_pic_shape_ableImageView;
      ShapeableImageView userPicShapeAbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPicShapeAbleImageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root itself must be a
      // ConstraintLayout for this cast.
      return new HistoryChatSingleLeftBinding((ConstraintLayout) rootView, chatHolderCl, chatIv,
          chatMessageTv, chatUserTimeTv, guideRight, userFirstLetterPicTv,
          userPicShapeAbleImageView);
    }
    // Converts the failing id to its full resource name; bind throws rather than returning a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
