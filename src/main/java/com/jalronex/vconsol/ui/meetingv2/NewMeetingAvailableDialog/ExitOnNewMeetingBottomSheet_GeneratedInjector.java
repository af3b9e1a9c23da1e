/*
 * Declares a single method that takes an ExitOnNewMeetingBottomSheet to be injected.
 */
package com.jalronex.vconsol.ui.meetingv2.NewMeetingAvailableDialog;

public interface ExitOnNewMeetingBottomSheet_GeneratedInjector {
  void injectExitOnNewMeetingBottomSheet(ExitOnNewMeetingBottomSheet exitOnNewMeetingBottomSheet);
}
