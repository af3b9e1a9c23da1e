/*
 * Binds the include_join_container layout's text inputs, camera preview surface, image buttons,
 * spaces and guidelines to typed final fields, so callers can reach them directly. Control passes
 * from either inflate overload to bind, which resolves each child by ID in a fixed order. A
 * binding is built only after every lookup succeeds; the first failure aborts with a
 * NullPointerException naming that ID. The instance keeps references to the live views and no
 * other state.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalronex.vconsol.R;

/**
 * Built only inside bind, since the constructor is private, so every public field is non-null once
 * an instance exists.
 */
public final class IncludeJoinContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cameraToggleButton;

  /**
   * A CameraX PreviewView. The binding only holds the reference; nothing here connects a camera
   * stream to it.
   */
  @NonNull
  public final PreviewView cameraVideo;

  /**
   * Each text input is bound twice: as a TextInputLayout container and as a TextInputEditText.
   * Entered text is read from the edit text, while hint and error decoration belong to the
   * container.
   */
  @NonNull
  public final TextInputLayout displayNameContainer;

  @NonNull
  public final TextInputEditText displayname;

  @NonNull
  public final Space firstSpace;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextInputEditText meetingID;

  @NonNull
  public final TextInputLayout meetingIDContainer;

  @NonNull
  public final TextView meetingidText;

  @NonNull
  public final ImageButton micImageButton;

  @NonNull
  public final TextView noPreviewTv;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordContainer;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView room;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final TextView textViewJoin;

  @NonNull
  public final TextView textViewStart;

  /**
   * A nested ConstraintLayout bound like any other child. Views placed inside it can still be
   * found from the outer root, because the lookup searches descendants, not only direct children.
   */
  @NonNull
  public final ConstraintLayout videoControls;

  @NonNull
  public final ImageButton videoImageButton;

  /**
   * Stores each argument unchanged. The call in bind must follow this exact order, because three
   * TextInputEditText and several TextView parameters sit side by side. A swap would compile but,
   * for example, put the password field in meetingID.
   */
  private IncludeJoinContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraToggleButton, @NonNull PreviewView cameraVideo,
      @NonNull TextInputLayout displayNameContainer, @NonNull TextInputEditText displayname,
      @NonNull Space firstSpace, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull TextInputEditText meetingID,
      @NonNull TextInputLayout meetingIDContainer, @NonNull TextView meetingidText,
      @NonNull ImageButton micImageButton, @NonNull TextView noPreviewTv,
      @NonNull TextInputEditText password, @NonNull TextInputLayout passwordContainer,
      @NonNull Button proceed, @NonNull TextView room, @NonNull Space secondSpace,
      @NonNull TextView textViewJoin, @NonNull TextView textViewStart,
      @NonNull ConstraintLayout videoControls, @NonNull ImageButton videoImageButton) {
    this.rootView = rootView;
    this.cameraToggleButton = cameraToggleButton;
    this.cameraVideo = cameraVideo;
    this.displayNameContainer = displayNameContainer;
    this.displayname = displayname;
    this.firstSpace = firstSpace;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.meetingID = meetingID;
    this.meetingIDContainer = meetingIDContainer;
    this.meetingidText = meetingidText;
    this.micImageButton = micImageButton;
    this.noPreviewTv = noPreviewTv;
    this.password = password;
    this.passwordContainer = passwordContainer;
    this.proceed = proceed;
    this.room = room;
    this.secondSpace = secondSpace;
    this.textViewJoin = textViewJoin;
    this.textViewStart = textViewStart;
    this.videoControls = videoControls;
    this.videoImageButton = videoImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJoinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJoinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the inflated result, which bind must receive;
    // parent contributes only layout params.
    View root = inflater.inflate(R.layout.include_join_container, parent, false);
    // Attaching happens after inflation. A null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a new binding over the same view objects on each call and does not check whether the
   * root was bound before.
   */
  @NonNull
  public static IncludeJoinContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id set to the failing lookup and skips the return. A view of
    // the wrong class throws at its assignment instead.
    missingId: {
      id = R.id.cameraToggleButton;
      ImageButton cameraToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraToggleButton == null) {
        break missingId;
      }

      id = R.id.cameraVideo;
      // If the view with this ID is not a PreviewView, the implicit cast on assignment throws
      // ClassCastException before the null check. Only an absent view leads to the named-ID
      // exception.
      PreviewView cameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (cameraVideo == null) {
        break missingId;
      }

      id = R.id.displayNameContainer;
      TextInputLayout displayNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayNameContainer == null) {
        break missingId;
      }

      id = R.id.displayname;
      TextInputEditText displayname = ViewBindings.findChildViewById(rootView, id);
      if (displayname == null) {
        break missingId;
      }

      id = R.id.firstSpace;
      Space firstSpace = ViewBindings.findChildViewById(rootView, id);
      if (firstSpace == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.meetingID;
      TextInputEditText meetingID = ViewBindings.findChildViewById(rootView, id);
      if (meetingID == null) {
        break missingId;
      }

      id = R.id.meetingIDContainer;
      TextInputLayout meetingIDContainer = ViewBindings.findChildViewById(rootView, id);
      if (meetingIDContainer == null) {
        break missingId;
      }

      id = R.id.meetingidText;
      TextView meetingidText = ViewBindings.findChildViewById(rootView, id);
      if (meetingidText == null) {
        break missingId;
      }

      id = R.id.micImageButton;
      ImageButton micImageButton = ViewBindings.findChildViewById(rootView, id);
      if (micImageButton == null) {
        break missingId;
      }

      id = R.id.noPreviewTv;
      TextView noPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (noPreviewTv == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      TextInputLayout passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.secondSpace;
      Space secondSpace = ViewBindings.findChildViewById(rootView, id);
      if (secondSpace == null) {
        break missingId;
      }

      id = R.id.textViewJoin;
      TextView textViewJoin = ViewBindings.findChildViewById(rootView, id);
      if (textViewJoin == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.videoControls;
      // The nested layout is only required to be present. Its own children are checked only where
      // they appear as separate lookups.
      ConstraintLayout videoControls = ViewBindings.findChildViewById(rootView, id);
      if (videoControls == null) {
        break missingId;
      }

      id = R.id.videoImageButton;
      ImageButton videoImageButton = ViewBindings.findChildViewById(rootView, id);
      if (videoImageButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child was found. A root of
      // another type passes all lookups and then fails with ClassCastException.
      return new IncludeJoinContainerBinding((ConstraintLayout) rootView, cameraToggleButton,
          cameraVideo, displayNameContainer, displayname, firstSpace, guidelineBottom, guidelineLeft,
          guidelineRight, guidelineTop, meetingID, meetingIDContainer, meetingidText, micImageButton,
          noPreviewTv, password, passwordContainer, proceed, room, secondSpace, textViewJoin,
          textViewStart, videoControls, videoImageButton);
    }
    // For example, if meetingID is absent but every earlier lookup succeeded, the message ends
    // with a name of the form package:id/meetingID. Any later missing IDs go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
