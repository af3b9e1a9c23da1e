/*
 * Binds the conference details layout to typed fields: six title labels, five dividers, four value
 * TextViews and two Switch toggles. inflate builds R.layout.include_conference_info_details and
 * passes the root to bind. bind looks up all seventeen children by id in field order, then builds
 * the instance through the private constructor. The first id that cannot be found ends the lookups
 * with a NullPointerException carrying that id's resource name, so no instance is created with a
 * missing view.
 */
package com.jalronex.vconsol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalronex.vconsol.R;

public final class IncludeConferenceInfoDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree returned by getRoot; bind casts the supplied view to ConstraintLayout
   * only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confInfoInviteesTitle;

  @NonNull
  public final TextView confInfoMuteTitle;

  @NonNull
  public final TextView confInfoRepeatTitle;

  @NonNull
  public final TextView confInfoScreenSharePermissionTitle;

  @NonNull
  public final TextView confInfoTimeTitle;

  @NonNull
  public final TextView confInfoWaitingRoomTitle;

  /**
   * The dividers are typed as plain View, so any view class under divider1 through divider5
   * satisfies their lookups.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView invitees;

  /**
   * Declared as Switch rather than TextView. The lookup result is assigned to this type, so a view
   * of another class under mute_participants fails with ClassCastException in bind.
   */
  @NonNull
  public final Switch muteParticipants;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final Switch screenSharePermission;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView waitingRoom;

  private IncludeConferenceInfoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confInfoInviteesTitle, @NonNull TextView confInfoMuteTitle,
      @NonNull TextView confInfoRepeatTitle,
      @NonNull TextView confInfoScreenSharePermissionTitle, @NonNull TextView confInfoTimeTitle,
      @NonNull TextView confInfoWaitingRoomTitle, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView invitees, @NonNull Switch muteParticipants, @NonNull TextView repeat,
      @NonNull Switch screenSharePermission, @NonNull TextView time,
      @NonNull TextView waitingRoom) {
    this.rootView = rootView;
    this.confInfoInviteesTitle = confInfoInviteesTitle;
    this.confInfoMuteTitle = confInfoMuteTitle;
    this.confInfoRepeatTitle = confInfoRepeatTitle;
    this.confInfoScreenSharePermissionTitle = confInfoScreenSharePermissionTitle;
    this.confInfoTimeTitle = confInfoTimeTitle;
    this.confInfoWaitingRoomTitle = confInfoWaitingRoomTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.invitees = invitees;
    this.muteParticipants = muteParticipants;
    this.repeat = repeat;
    this.screenSharePermission = screenSharePermission;
    this.time = time;
    this.waitingRoom = waitingRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConferenceInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConferenceInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and leaves attaching to the explicit addView, so
    // bind always gets the layout root. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_conference_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConferenceInfoDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set. If
    // conf_info_time_title and waiting_room were both missing, only conf_info_time_title is
    // reported, because it is checked earlier.
    missingId: {
      id = R.id.conf_info_invitees_title;
      TextView confInfoInviteesTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoInviteesTitle == null) {
        break missingId;
      }

      id = R.id.conf_info_mute_title;
      TextView confInfoMuteTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoMuteTitle == null) {
        break missingId;
      }

      id = R.id.conf_info_repeat_title;
      TextView confInfoRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoRepeatTitle == null) {
        break missingId;
      }

      id = R.id.conf_info_screen_share_permission_title;
      TextView confInfoScreenSharePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoScreenSharePermissionTitle == null) {
        break missingId;
      }

      id = R.id.conf_info_time_title;
      TextView confInfoTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoTimeTitle == null) {
        break missingId;
      }

      id = R.id.conf_info_waiting_room_title;
      TextView confInfoWaitingRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (confInfoWaitingRoomTitle == null) {
        break missingId;
      }

      // The five dividers are checked in numeric order, so a missing divider3 is reported even
      // when divider4 and divider5 are absent too.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.invitees;
      TextView invitees = ViewBindings.findChildViewById(rootView, id);
      if (invitees == null) {
        break missingId;
      }

      id = R.id.mute_participants;
      // The generic lookup returns whatever view holds this id, and the assignment to Switch is
      // where a mismatched class would raise ClassCastException, before the remaining ids are
      // checked.
      Switch muteParticipants = ViewBindings.findChildViewById(rootView, id);
      if (muteParticipants == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.screen_share_permission;
      Switch screenSharePermission = ViewBindings.findChildViewById(rootView, id);
      if (screenSharePermission == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.waiting_room;
      TextView waitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoom == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the five View dividers, so a swap would still compile.
      return new IncludeConferenceInfoDetailsBinding((ConstraintLayout) rootView,
          confInfoInviteesTitle, confInfoMuteTitle, confInfoRepeatTitle,
          confInfoScreenSharePermissionTitle, confInfoTimeTitle, confInfoWaitingRoomTitle, divider1,
          divider2, divider3, divider4, divider5, invitees, muteParticipants, repeat,
          screenSharePermission, time, waitingRoom);
    }
    // Converts the failing numeric id into its resource name, so the message reads as a named view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
