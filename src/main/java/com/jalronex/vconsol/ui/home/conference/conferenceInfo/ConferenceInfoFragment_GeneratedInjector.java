/*
 * Declares the single method through which a dependency injector fills a ConferenceInfoFragment's
 * members.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

public interface ConferenceInfoFragment_GeneratedInjector {
  void injectConferenceInfoFragment(ConferenceInfoFragment conferenceInfoFragment);
}
