/*
 * Declares the one method through which a ConferenceInitialFragment receives its injected fields.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet;

public interface ConferenceInitialFragment_GeneratedInjector {
  void injectConferenceInitialFragment(ConferenceInitialFragment conferenceInitialFragment);
}
