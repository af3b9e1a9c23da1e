/*
 * Declares the entry point that injects dependencies into MeetingInviteFragmentV2.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

public interface MeetingInviteFragmentV2_GeneratedInjector {
  void injectMeetingInviteFragmentV2(MeetingInviteFragmentV2 meetingInviteFragmentV2);
}
