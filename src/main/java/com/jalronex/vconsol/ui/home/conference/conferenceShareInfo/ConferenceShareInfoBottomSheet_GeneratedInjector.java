/*
 * Declares the one method through which a ConferenceShareInfoBottomSheet receives its injected
 * fields.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

public interface ConferenceShareInfoBottomSheet_GeneratedInjector {
  void injectConferenceShareInfoBottomSheet(ConferenceShareInfoBottomSheet conferenceShareInfoBottomSheet);
}
