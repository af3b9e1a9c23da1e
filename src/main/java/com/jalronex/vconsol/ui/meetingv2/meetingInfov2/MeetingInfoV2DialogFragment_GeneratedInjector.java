/*
 * Declares the callback a Dagger component implements to fill a MeetingInfoV2DialogFragment's
 * fields.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2;

public interface MeetingInfoV2DialogFragment_GeneratedInjector {
  void injectMeetingInfoV2DialogFragment(MeetingInfoV2DialogFragment meetingInfoV2DialogFragment);
}
