/*
 * Declares the entry point that injects dependencies into MeetingMoreOptionsV2Fragment.
 */
package com.jalronex.vconsol.ui.meetingv2.moreoptionsv2;

public interface MeetingMoreOptionsV2Fragment_GeneratedInjector {
  void injectMeetingMoreOptionsV2Fragment(MeetingMoreOptionsV2Fragment meetingMoreOptionsV2Fragment);
}
