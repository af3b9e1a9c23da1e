/*
 * Declares the method through which a ConferenceOptionsBottomSheet receives its injected fields.
 */
package com.jalronex.vconsol.ui.home.conferenceoptions;

public interface ConferenceOptionsBottomSheet_GeneratedInjector {
  void injectConferenceOptionsBottomSheet(ConferenceOptionsBottomSheet conferenceOptionsBottomSheet);
}
