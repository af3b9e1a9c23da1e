/*
 * Wraps an inflated include_attachment_container layout, whose root must be a ConstraintLayout,
 * and exposes nine descendants: a card, a guideline, three image views, a text view and three
 * nested ConstraintLayouts. Either inflate overload inflates the layout and passes the root to
 * bind, or a caller can call bind directly. bind checks the ids in a fixed order and then either
 * builds the wrapper or throws a NullPointerException naming the first missing one. All fields are
 * final and are set only by the private constructor.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalronex.vconsol.R;

public final class IncludeAttachmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView handraiseNotifyImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView7;

  /**
   * These three are typed as ConstraintLayout, so the lookup for each needs a view of that class
   * under its id, not just any view.
   */
  @NonNull
  public final ConstraintLayout uploadImg;

  @NonNull
  public final ConstraintLayout uploadOther;

  @NonNull
  public final ConstraintLayout uploadPdf;

  /**
   * Three ImageViews and three ConstraintLayouts are adjacent parameters, so swapping same-typed
   * arguments at the call in bind compiles silently but binds the wrong views.
   */
  private IncludeAttachmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardview, @NonNull Guideline guidelineCenterVertical,
      @NonNull ImageView handraiseNotifyImg, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull TextView textView7,
      @NonNull ConstraintLayout uploadImg, @NonNull ConstraintLayout uploadOther,
      @NonNull ConstraintLayout uploadPdf) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.handraiseNotifyImg = handraiseNotifyImg;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.textView7 = textView7;
    this.uploadImg = uploadImg;
    this.uploadOther = uploadOther;
    this.uploadPdf = uploadPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAttachmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAttachmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_attachment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAttachmentContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id is set before each lookup; if cardview and the guideline are found but
      // handraise_notify_img is not, the block exits with that id and the message names it.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.guidelineCenterVertical;
      Guideline guidelineCenterVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = R.id.handraise_notify_img;
      ImageView handraiseNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (handraiseNotifyImg == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.upload_img;
      // If the view under this id is another class, the implicit cast on assignment throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_other;
      ConstraintLayout uploadOther = ViewBindings.findChildViewById(rootView, id);
      if (uploadOther == null) {
        break missingId;
      }

      id = R.id.upload_pdf;
      ConstraintLayout uploadPdf = ViewBindings.findChildViewById(rootView, id);
      if (uploadPdf == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast fails for a
      // non-ConstraintLayout root.
      return new IncludeAttachmentContainerBinding((ConstraintLayout) rootView, cardview,
          guidelineCenterVertical, handraiseNotifyImg, imageView3, imageView4, textView7, uploadImg,
          uploadOther, uploadPdf);
    }
    // Runs only after a break, turning the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
