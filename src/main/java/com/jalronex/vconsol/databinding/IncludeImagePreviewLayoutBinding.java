/*
 * Wraps the include_image_preview_layout root and its three image views in typed final fields.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up each
 * image view by ID and returns a binding only when all are found; otherwise it throws with the
 * first missing resource name.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatUploadBtn;

  @NonNull
  public final ImageView chatUploadImgClose;

  @NonNull
  public final ImageView chatUploadPrevImg;

  private IncludeImagePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatUploadBtn, @NonNull ImageView chatUploadImgClose,
      @NonNull ImageView chatUploadPrevImg) {
    this.rootView = rootView;
    this.chatUploadBtn = chatUploadBtn;
    this.chatUploadImgClose = chatUploadImgClose;
    this.chatUploadPrevImg = chatUploadPrevImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so that the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.include_image_preview_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The lookups run as upload button, close, then preview. The first null result leaves the
    // block with id naming that view, and a view of the wrong class throws ClassCastException at
    // its assignment.
    missingId: {
      id = R.id.chat_upload_btn;
      ImageView chatUploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatUploadBtn == null) {
        break missingId;
      }

      id = R.id.chat_upload_img_close;
      ImageView chatUploadImgClose = ViewBindings.findChildViewById(rootView, id);
      if (chatUploadImgClose == null) {
        break missingId;
      }

      id = R.id.chat_upload_prev_img;
      ImageView chatUploadPrevImg = ViewBindings.findChildViewById(rootView, id);
      if (chatUploadPrevImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new IncludeImagePreviewLayoutBinding((ConstraintLayout) rootView, chatUploadBtn,
          chatUploadImgClose, chatUploadPrevImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
