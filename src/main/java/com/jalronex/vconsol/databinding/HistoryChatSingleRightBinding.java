/*
 * Binds the history_chat_single_right layout, the mirror of the left chat entry. It has the same
 * holder, chat image, message, time, first-letter and user picture views, but a left guideline
 * instead of a right one. The inflate overloads create the tree and pass its root to bind, which
 * resolves the seven children in declaration order. A missing child makes bind throw a
 * NullPointerException naming the first missing id. HistoryChatCombinedHolderBinding binds its
 * right include through this class, so that include must carry every id checked here.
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

public final class HistoryChatSingleRightBinding implements ViewBinding {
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
   * guide_left is required here, unlike the left layout's guide_right; a layout carrying only
   * guide_right makes bind fail at this step.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final TextView userFirstLetterPicTv;

  @NonNull
  public final ShapeableImageView userPicShapeAbleImageView;

  private HistoryChatSingleRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatHolderCl, @NonNull ShapeableImageView chatIv,
      @NonNull TextView chatMessageTv, @NonNull TextView chatUserTimeTv,
      @NonNull Guideline guideLeft, @NonNull TextView userFirstLetterPicTv,
      @NonNull ShapeableImageView userPicShapeAbleImageView) {
    this.rootView = rootView;
    this.chatHolderCl = chatHolderCl;
    this.chatIv = chatIv;
    this.chatMessageTv = chatMessageTv;
    this.chatUserTimeTv = chatUserTimeTv;
    this.guideLeft = guideLeft;
    this.userFirstLetterPicTv = userFirstLetterPicTv;
    this.userPicShapeAbleImageView = userPicShapeAbleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryChatSingleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryChatSingleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater uses it only for layout params. Attaching happens
    // separately through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.history_chat_single_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryChatSingleRightBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves the failing id
    // available for the message below.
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

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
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

      // Every view is non-null at this point, matching the @NonNull fields; the cast requires the
      // root itself to be a ConstraintLayout.
      return new HistoryChatSingleRightBinding((ConstraintLayout) rootView, chatHolderCl, chatIv,
          chatMessageTv, chatUserTimeTv, guideLeft, userFirstLetterPicTv,
          userPicShapeAbleImageView);
    }
    // Converts the failing id to its full resource name; an exception is thrown instead of a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
