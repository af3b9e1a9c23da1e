/*
 * Declares the single method through which a dependency component injects a SfuMeetingFragment.
 */
package com.jalronex.vconsol.ui.meetingv2;

public interface SfuMeetingFragment_GeneratedInjector {
  void injectSfuMeetingFragment(SfuMeetingFragment sfuMeetingFragment);
}
