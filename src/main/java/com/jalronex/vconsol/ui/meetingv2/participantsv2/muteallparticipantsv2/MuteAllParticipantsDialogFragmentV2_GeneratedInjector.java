/*
 * Declares the single entry point that injects dependencies into a
 * MuteAllParticipantsDialogFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2.muteallparticipantsv2;

public interface MuteAllParticipantsDialogFragmentV2_GeneratedInjector {
  void injectMuteAllParticipantsDialogFragmentV2(
      MuteAllParticipantsDialogFragmentV2 muteAllParticipantsDialogFragmentV2);
}
