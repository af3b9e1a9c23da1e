/*
 * Casting the app component to this lets ParticipantsV2Fragment's fields be injected.
 */
package com.jalronex.vconsol.ui.meetingv2.participantsv2;

public interface ParticipantsV2Fragment_GeneratedInjector {
  void injectParticipantsV2Fragment(ParticipantsV2Fragment participantsV2Fragment);
}
