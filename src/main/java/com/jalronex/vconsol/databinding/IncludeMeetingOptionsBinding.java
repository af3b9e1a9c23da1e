/*
 * Wraps the meeting options layout so callers get typed references to its cancel action and nine
 * option text views instead of looking each one up by id. Both inflate overloads build the view
 * tree from R.layout.include_meeting_options and pass its root to bind. bind can also be called
 * directly on a root inflated elsewhere. bind resolves every child in a fixed order and only then
 * constructs the binding, so a finished instance never holds a null view. The first id that cannot
 * be found ends the lookup and is reported by its resource name in a NullPointerException.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeMeetingOptionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final TextView optionBroadcast;

  @NonNull
  public final TextView optionChangeLayout;

  @NonNull
  public final TextView optionChat;

  @NonNull
  public final TextView optionLockConference;

  @NonNull
  public final TextView optionMoreSettings;

  @NonNull
  public final TextView optionParticipants;

  @NonNull
  public final TextView optionRaiseHand;

  @NonNull
  public final TextView optionRecording;

  @NonNull
  public final TextView optionShareContent;

  /**
   * Private so that instances come only from bind, after every reference has passed its null
   * check.
   */
  private IncludeMeetingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionCancel, @NonNull TextView optionBroadcast,
      @NonNull TextView optionChangeLayout, @NonNull TextView optionChat,
      @NonNull TextView optionLockConference, @NonNull TextView optionMoreSettings,
      @NonNull TextView optionParticipants, @NonNull TextView optionRaiseHand,
      @NonNull TextView optionRecording, @NonNull TextView optionShareContent) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.optionBroadcast = optionBroadcast;
    this.optionChangeLayout = optionChangeLayout;
    this.optionChat = optionChat;
    this.optionLockConference = optionLockConference;
    this.optionMoreSettings = optionMoreSettings;
    this.optionParticipants = optionParticipants;
    this.optionRaiseHand = optionRaiseHand;
    this.optionRecording = optionRecording;
    this.optionShareContent = optionShareContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeetingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeetingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout root itself rather
    // than the parent; the parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.include_meeting_options, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws before bind
      // is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeetingOptionsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id set to the view that
    // was not found. For example, if option_chat is absent, the first three lookups succeed, the
    // fourth breaks, and the exception names option_chat. ViewBindings.findChildViewById searches
    // the views beneath rootView and skips rootView itself.
    missingId: {
      id = R.id.action_cancel;
      TextView actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.option_broadcast;
      TextView optionBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (optionBroadcast == null) {
        break missingId;
      }

      id = R.id.option_change_layout;
      TextView optionChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionChangeLayout == null) {
        break missingId;
      }

      id = R.id.option_chat;
      TextView optionChat = ViewBindings.findChildViewById(rootView, id);
      if (optionChat == null) {
        break missingId;
      }

      id = R.id.option_lock_conference;
      TextView optionLockConference = ViewBindings.findChildViewById(rootView, id);
      if (optionLockConference == null) {
        break missingId;
      }

      id = R.id.option_more_settings;
      TextView optionMoreSettings = ViewBindings.findChildViewById(rootView, id);
      if (optionMoreSettings == null) {
        break missingId;
      }

      id = R.id.option_participants;
      TextView optionParticipants = ViewBindings.findChildViewById(rootView, id);
      if (optionParticipants == null) {
        break missingId;
      }

      id = R.id.option_raise_hand;
      TextView optionRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (optionRaiseHand == null) {
        break missingId;
      }

      id = R.id.option_recording;
      TextView optionRecording = ViewBindings.findChildViewById(rootView, id);
      if (optionRecording == null) {
        break missingId;
      }

      id = R.id.option_share_content;
      TextView optionShareContent = ViewBindings.findChildViewById(rootView, id);
      if (optionShareContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new IncludeMeetingOptionsBinding((ConstraintLayout) rootView, actionCancel,
          optionBroadcast, optionChangeLayout, optionChat, optionLockConference, optionMoreSettings,
          optionParticipants, optionRaiseHand, optionRecording, optionShareContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
