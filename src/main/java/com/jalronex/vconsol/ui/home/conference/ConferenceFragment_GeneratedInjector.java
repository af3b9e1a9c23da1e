/*
 * Declares the single method through which a ConferenceFragment receives member injection.
 */
package com.jalronex.vconsol.ui.home.conference;

public interface ConferenceFragment_GeneratedInjector {
  void injectConferenceFragment(ConferenceFragment conferenceFragment);
}
