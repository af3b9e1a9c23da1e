/*
 * Collects the views of the include_meeting_notifications layout into typed final fields, grouped
 * as notices that each have an image, a text and a ConstraintLayout. Inflating creates the tree
 * and passes it straight to bind. Bind alone searches the tree, walking the ids in field order and
 * stopping at the first one it cannot find, so a binding is returned only when every view was
 * found. Callers then reach the views through the fields and the root through getRoot; nothing is
 * searched again after bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

/**
 * Twenty-seven view references plus the root, all final and all set in one private constructor
 * call from bind, so a caller cannot build a partly filled binding.
 */
public final class IncludeMeetingNotificationsBinding implements ViewBinding {
  /**
   * The view that bind searched under, stored after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each notice contributes an Img ImageView, a Txt TextView and a Layout ConstraintLayout field.
   * For broadcast and record the layout field is named broadcastingNotifyLayout and
   * recordingNotifyLayout, and its lookup comes after the image and text lookups rather than
   * between them.
   */
  @NonNull
  public final ImageView authenticateNotifyImg;

  /**
   * Typed as ConstraintLayout, so the view with this id must be a ConstraintLayout or a subclass.
   * Any other view type fails at the lookup's assignment with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public final ConstraintLayout authenticateNotifyLayout;

  @NonNull
  public final TextView authenticateNotifyTxt;

  @NonNull
  public final ImageView broadcastNotifyImg;

  @NonNull
  public final TextView broadcastNotifyTxt;

  @NonNull
  public final ConstraintLayout broadcastingNotifyLayout;

  @NonNull
  public final ImageView contentNotifyImg;

  @NonNull
  public final ConstraintLayout contentNotifyLayout;

  @NonNull
  public final TextView contentNotifyTxt;

  @NonNull
  public final ImageView handraiseNotifyImg;

  @NonNull
  public final ConstraintLayout handraiseNotifyLayout;

  @NonNull
  public final TextView handraiseNotifyTxt;

  @NonNull
  public final ImageView lockNotifyImg;

  @NonNull
  public final ConstraintLayout lockNotifyLayout;

  @NonNull
  public final TextView lockNotifyTxt;

  @NonNull
  public final ImageView recordNotifyImg;

  @NonNull
  public final TextView recordNotifyTxt;

  @NonNull
  public final ConstraintLayout recordingNotifyLayout;

  @NonNull
  public final ImageView secureNotifyImg;

  @NonNull
  public final ConstraintLayout secureNotifyLayout;

  @NonNull
  public final TextView secureNotifyTxt;

  @NonNull
  public final ImageView waitingNotifyImg;

  @NonNull
  public final ConstraintLayout waitingNotifyLayout;

  @NonNull
  public final TextView waitingNotifyTxt;

  @NonNull
  public final ImageView webinarNotifyImg;

  @NonNull
  public final ConstraintLayout webinarNotifyLayout;

  @NonNull
  public final TextView webinarNotifyTxt;

  /**
   * Private and called only from bind, once every lookup has returned non-null. The argument list
   * must match the order in bind's return statement: neighbouring parameters often share a type,
   * so a swap would still compile.
   */
  private IncludeMeetingNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authenticateNotifyImg,
      @NonNull ConstraintLayout authenticateNotifyLayout,
      @NonNull TextView authenticateNotifyTxt, @NonNull ImageView broadcastNotifyImg,
      @NonNull TextView broadcastNotifyTxt, @NonNull ConstraintLayout broadcastingNotifyLayout,
      @NonNull ImageView contentNotifyImg, @NonNull ConstraintLayout contentNotifyLayout,
      @NonNull TextView contentNotifyTxt, @NonNull ImageView handraiseNotifyImg,
      @NonNull ConstraintLayout handraiseNotifyLayout, @NonNull TextView handraiseNotifyTxt,
      @NonNull ImageView lockNotifyImg, @NonNull ConstraintLayout lockNotifyLayout,
      @NonNull TextView lockNotifyTxt, @NonNull ImageView recordNotifyImg,
      @NonNull TextView recordNotifyTxt, @NonNull ConstraintLayout recordingNotifyLayout,
      @NonNull ImageView secureNotifyImg, @NonNull ConstraintLayout secureNotifyLayout,
      @NonNull TextView secureNotifyTxt, @NonNull ImageView waitingNotifyImg,
      @NonNull ConstraintLayout waitingNotifyLayout, @NonNull TextView waitingNotifyTxt,
      @NonNull ImageView webinarNotifyImg, @NonNull ConstraintLayout webinarNotifyLayout,
      @NonNull TextView webinarNotifyTxt) {
    this.rootView = rootView;
    this.authenticateNotifyImg = authenticateNotifyImg;
    this.authenticateNotifyLayout = authenticateNotifyLayout;
    this.authenticateNotifyTxt = authenticateNotifyTxt;
    this.broadcastNotifyImg = broadcastNotifyImg;
    this.broadcastNotifyTxt = broadcastNotifyTxt;
    this.broadcastingNotifyLayout = broadcastingNotifyLayout;
    this.contentNotifyImg = contentNotifyImg;
    this.contentNotifyLayout = contentNotifyLayout;
    this.contentNotifyTxt = contentNotifyTxt;
    this.handraiseNotifyImg = handraiseNotifyImg;
    this.handraiseNotifyLayout = handraiseNotifyLayout;
    this.handraiseNotifyTxt = handraiseNotifyTxt;
    this.lockNotifyImg = lockNotifyImg;
    this.lockNotifyLayout = lockNotifyLayout;
    this.lockNotifyTxt = lockNotifyTxt;
    this.recordNotifyImg = recordNotifyImg;
    this.recordNotifyTxt = recordNotifyTxt;
    this.recordingNotifyLayout = recordingNotifyLayout;
    this.secureNotifyImg = secureNotifyImg;
    this.secureNotifyLayout = secureNotifyLayout;
    this.secureNotifyTxt = secureNotifyTxt;
    this.waitingNotifyImg = waitingNotifyImg;
    this.waitingNotifyLayout = waitingNotifyLayout;
    this.waitingNotifyTxt = waitingNotifyTxt;
    this.webinarNotifyImg = webinarNotifyImg;
    this.webinarNotifyLayout = webinarNotifyLayout;
    this.webinarNotifyTxt = webinarNotifyTxt;
  }

  /**
   * Returns the ConstraintLayout root set by bind. It is never null, because bind casts the
   * non-null rootView before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root receives no layout
   * params from a parent.
   */
  @NonNull
  public static IncludeMeetingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, the new root is added to parent
   * as its last child.
   */
  @NonNull
  public static IncludeMeetingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent, if given, only supplies layout params.
    // Attaching is left to the next step so that the returned root is the inflated view itself and
    // not the parent.
    View root = inflater.inflate(R.layout.include_meeting_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the new root rather than the parent keeps the id lookups scoped to this layout's own
    // tree.
    return bind(root);
  }

  /**
   * Builds a binding over a tree inflated elsewhere. It throws NullPointerException naming the
   * first missing id, or ClassCastException if all views exist but rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static IncludeMeetingNotificationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id first and then looks it up, so the value left in id when a break fires
      // identifies the failed view. If authenticate_notify_img is present but
      // authenticate_notify_layout is not, id stays on the layout id and the later ids are never
      // checked.
      id = R.id.authenticate_notify_img;
      ImageView authenticateNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (authenticateNotifyImg == null) {
        break missingId;
      }

      id = R.id.authenticate_notify_layout;
      ConstraintLayout authenticateNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (authenticateNotifyLayout == null) {
        break missingId;
      }

      id = R.id.authenticate_notify_txt;
      TextView authenticateNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (authenticateNotifyTxt == null) {
        break missingId;
      }

      id = R.id.broadcast_notify_img;
      ImageView broadcastNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (broadcastNotifyImg == null) {
        break missingId;
      }

      id = R.id.broadcast_notify_txt;
      TextView broadcastNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (broadcastNotifyTxt == null) {
        break missingId;
      }

      // Lookups run in field declaration order, which is why broadcasting_notify_layout comes
      // after both broadcast ids. The first absent id in this order is the one that gets reported.
      id = R.id.broadcasting_notify_layout;
      ConstraintLayout broadcastingNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastingNotifyLayout == null) {
        break missingId;
      }

      id = R.id.content_notify_img;
      ImageView contentNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (contentNotifyImg == null) {
        break missingId;
      }

      id = R.id.content_notify_layout;
      ConstraintLayout contentNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentNotifyLayout == null) {
        break missingId;
      }

      id = R.id.content_notify_txt;
      TextView contentNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentNotifyTxt == null) {
        break missingId;
      }

      id = R.id.handraise_notify_img;
      ImageView handraiseNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (handraiseNotifyImg == null) {
        break missingId;
      }

      id = R.id.handraise_notify_layout;
      ConstraintLayout handraiseNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (handraiseNotifyLayout == null) {
        break missingId;
      }

      id = R.id.handraise_notify_txt;
      TextView handraiseNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (handraiseNotifyTxt == null) {
        break missingId;
      }

      id = R.id.lock_notify_img;
      ImageView lockNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (lockNotifyImg == null) {
        break missingId;
      }

      id = R.id.lock_notify_layout;
      ConstraintLayout lockNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockNotifyLayout == null) {
        break missingId;
      }

      id = R.id.lock_notify_txt;
      TextView lockNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (lockNotifyTxt == null) {
        break missingId;
      }

      id = R.id.record_notify_img;
      ImageView recordNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (recordNotifyImg == null) {
        break missingId;
      }

      id = R.id.record_notify_txt;
      TextView recordNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordNotifyTxt == null) {
        break missingId;
      }

      id = R.id.recording_notify_layout;
      ConstraintLayout recordingNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingNotifyLayout == null) {
        break missingId;
      }

      id = R.id.secure_notify_img;
      ImageView secureNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (secureNotifyImg == null) {
        break missingId;
      }

      id = R.id.secure_notify_layout;
      ConstraintLayout secureNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (secureNotifyLayout == null) {
        break missingId;
      }

      id = R.id.secure_notify_txt;
      TextView secureNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (secureNotifyTxt == null) {
        break missingId;
      }

      id = R.id.waiting_notify_img;
      ImageView waitingNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (waitingNotifyImg == null) {
        break missingId;
      }

      id = R.id.waiting_notify_layout;
      ConstraintLayout waitingNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingNotifyLayout == null) {
        break missingId;
      }

      id = R.id.waiting_notify_txt;
      TextView waitingNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (waitingNotifyTxt == null) {
        break missingId;
      }

      id = R.id.webinar_notify_img;
      ImageView webinarNotifyImg = ViewBindings.findChildViewById(rootView, id);
      if (webinarNotifyImg == null) {
        break missingId;
      }

      id = R.id.webinar_notify_layout;
      ConstraintLayout webinarNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (webinarNotifyLayout == null) {
        break missingId;
      }

      id = R.id.webinar_notify_txt;
      TextView webinarNotifyTxt = ViewBindings.findChildViewById(rootView, id);
      if (webinarNotifyTxt == null) {
        break missingId;
      }

      // Reached only with all lookups non-null. The root cast comes after them, so a tree with
      // complete children but the wrong root type fails here with ClassCastException.
      return new IncludeMeetingNotificationsBinding((ConstraintLayout) rootView, authenticateNotifyImg,
          authenticateNotifyLayout, authenticateNotifyTxt, broadcastNotifyImg, broadcastNotifyTxt,
          broadcastingNotifyLayout, contentNotifyImg, contentNotifyLayout, contentNotifyTxt,
          handraiseNotifyImg, handraiseNotifyLayout, handraiseNotifyTxt, lockNotifyImg, lockNotifyLayout,
          lockNotifyTxt, recordNotifyImg, recordNotifyTxt, recordingNotifyLayout, secureNotifyImg,
          secureNotifyLayout, secureNotifyTxt, waitingNotifyImg, waitingNotifyLayout, waitingNotifyTxt,
          webinarNotifyImg, webinarNotifyLayout, webinarNotifyTxt);
    }
    // getResourceName maps the saved id to package:type/entry text, for example
    // pkg:id/webinar_notify_txt when that lookup failed, so the message names the view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null: every field is declared NonNull,
    // and a binding with a missing view is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
