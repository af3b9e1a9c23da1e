/*
 * Declares the method through which an InvitedParticipantsFragment gets its fields injected.
 */
package com.jalronex.vconsol.ui.home.conference.invitedParticipants;

public interface InvitedParticipantsFragment_GeneratedInjector {
  void injectInvitedParticipantsFragment(InvitedParticipantsFragment invitedParticipantsFragment);
}
