/*
 * Wraps an inflated include_audio_only_for_meeting layout whose root, unlike the other bindings
 * here, must be a LinearLayout. It exposes eight descendants: two ConstraintLayout sections, a
 * LinearLayout, an image view and four text views. Both inflate overloads inflate the layout and
 * hand the root to bind, which resolves each id in a fixed order and then either builds the
 * wrapper or throws a NullPointerException naming the first id not found.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeAudioOnlyForMeetingBinding implements ViewBinding {
  /**
   * Typed LinearLayout to match the cast in bind; getRoot returns this narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout audioOnlyScreenshareLayout;

  @NonNull
  public final TextView audioOnlySpeakerName;

  @NonNull
  public final ConstraintLayout audioOnlyVadLayout;

  /**
   * A LinearLayout, so the lookup under this id needs that class; a different view class fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout icon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView reconnectionWarning;

  @NonNull
  public final TextView screenshareDescription;

  @NonNull
  public final TextView screenshareTitle;

  /**
   * Four TextView parameters and two ConstraintLayouts are interleaved, so misordered same-typed
   * arguments at the call in bind still compile but bind the wrong views.
   */
  private IncludeAudioOnlyForMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout audioOnlyScreenshareLayout, @NonNull TextView audioOnlySpeakerName,
      @NonNull ConstraintLayout audioOnlyVadLayout, @NonNull LinearLayout icon,
      @NonNull TextView iconText, @NonNull ImageView reconnectionWarning,
      @NonNull TextView screenshareDescription, @NonNull TextView screenshareTitle) {
    this.rootView = rootView;
    this.audioOnlyScreenshareLayout = audioOnlyScreenshareLayout;
    this.audioOnlySpeakerName = audioOnlySpeakerName;
    this.audioOnlyVadLayout = audioOnlyVadLayout;
    this.icon = icon;
    this.iconText = iconText;
    this.reconnectionWarning = reconnectionWarning;
    this.screenshareDescription = screenshareDescription;
    this.screenshareTitle = screenshareTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAudioOnlyForMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAudioOnlyForMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; the addView below attaches, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_audio_only_for_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAudioOnlyForMeetingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup; for example, if the first three views exist but icon
      // does not, the block breaks with id equal to R.id.icon and the remaining four lookups are
      // skipped.
      id = R.id.audio_only_screenshare_layout;
      ConstraintLayout audioOnlyScreenshareLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyScreenshareLayout == null) {
        break missingId;
      }

      id = R.id.audio_only_speaker_name;
      TextView audioOnlySpeakerName = ViewBindings.findChildViewById(rootView, id);
      if (audioOnlySpeakerName == null) {
        break missingId;
      }

      id = R.id.audio_only_vad_layout;
      ConstraintLayout audioOnlyVadLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioOnlyVadLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      LinearLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.reconnection_warning;
      ImageView reconnectionWarning = ViewBindings.findChildViewById(rootView, id);
      if (reconnectionWarning == null) {
        break missingId;
      }

      id = R.id.screenshare_description;
      TextView screenshareDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenshareDescription == null) {
        break missingId;
      }

      id = R.id.screenshare_title;
      TextView screenshareTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenshareTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new IncludeAudioOnlyForMeetingBinding((LinearLayout) rootView,
          audioOnlyScreenshareLayout, audioOnlySpeakerName, audioOnlyVadLayout, icon, iconText,
          reconnectionWarning, screenshareDescription, screenshareTitle);
    }
    // Runs only after a break and resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
