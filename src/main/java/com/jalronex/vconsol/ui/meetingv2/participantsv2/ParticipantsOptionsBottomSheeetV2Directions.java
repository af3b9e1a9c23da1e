/*
 * Each static method puts its single argument into a new Bundle under the key the destination
 * reads. It then pairs that Bundle with the action's ID in a private Action.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

/**
 * Navigation actions out of the participants' options sheet: the invite screen takes a boolean
 * "active", the mute-all dialog a String "type".
 */
public class ParticipantsOptionsBottomSheeetV2Directions {
  /**
   * Only the static methods are used; no instance is made.
   */
  private ParticipantsOptionsBottomSheeetV2Directions() {
  }

  @NonNull
  public static NavDirections actionParticipantsOptionsBottomSheeetV2ToMeetingInviteFragmentV2(
      boolean active) {
    Bundle arguments = new Bundle();
    arguments.putBoolean("active", active);
    return new Action(R.id.action_participantsOptionsBottomSheeetV2_to_meetingInviteFragmentV2, arguments);
  }

  @NonNull
  public static NavDirections actionParticipantsOptionsBottomSheeetV2ToMuteAllParticipantsDialogFragmentV2(
      @NonNull String type) {
    Bundle arguments = new Bundle();
    // The type must be non-null, because MuteAllParticipantsDialogFragmentV2Args.fromBundle throws
    // when "type" is missing or null.
    arguments.putString("type", type);
    return new Action(R.id.action_participantsOptionsBottomSheeetV2_to_muteAllParticipantsDialogFragmentV2, arguments);
  }

  /**
   * Returns exactly the ID and Bundle it was built with; the Bundle is handed out as is, not
   * copied.
   */
  private static final class Action implements NavDirections {
    private final int actionId;
    private final Bundle arguments;

    private Action(int actionId, Bundle arguments) {
      this.actionId = actionId;
      this.arguments = arguments;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return arguments;
    }
  }
}
