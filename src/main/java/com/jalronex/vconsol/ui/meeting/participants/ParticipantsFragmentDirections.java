/*
 * Gives the participants screen four navigation actions without arguments, each a static factory
 * that wraps one generated action id in an ActionOnlyNavDirections. The private constructor leaves
 * the class as a holder of static methods only.
 */
package com.jalronex.vconsol.ui.meeting.participants;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class ParticipantsFragmentDirections {
  private ParticipantsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionParticipantsFragmentToActiveParticipantControlBottomSheetFragment(
      ) {
    // Each call returns a new object with an empty argument Bundle, so the destination relies on
    // its own defaults.
    return new ActionOnlyNavDirections(R.id.action_participantsFragment_to_activeParticipantControlBottomSheetFragment);
  }

  @NonNull
  public static NavDirections actionParticipantsFragmentToWaitingParticipantControlBottomSheetFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_participantsFragment_to_waitingParticipantControlBottomSheetFragment);
  }

  @NonNull
  public static NavDirections actionParticipantsFragmentToPassiveParticipantControlBottomSheetFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_participantsFragment_to_passiveParticipantControlBottomSheetFragment);
  }

  @NonNull
  public static NavDirections actionParticipantsFragmentToParticipantsOptionsBottomSheeet() {
    return new ActionOnlyNavDirections(R.id.action_participantsFragment_to_participantsOptionsBottomSheeet);
  }
}
