/*
 * Sets the meetingApis field of a ReconnectionV2ViewModel for Dagger: injectMembers draws a
 * MeetingApis from the Provider on each call and passes it to the static injectMeetingApis, which
 * the factory also calls directly after construction.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconnectionV2ViewModel_MembersInjector implements MembersInjector<ReconnectionV2ViewModel> {
  private final Provider<MeetingApis> meetingApisProvider;

  public ReconnectionV2ViewModel_MembersInjector(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  public static MembersInjector<ReconnectionV2ViewModel> create(
      Provider<MeetingApis> meetingApisProvider) {
    return new ReconnectionV2ViewModel_MembersInjector(meetingApisProvider);
  }

  @Override
  public void injectMembers(ReconnectionV2ViewModel instance) {
    injectMeetingApis(instance, meetingApisProvider.get());
  }

  public static void injectMeetingApis(ReconnectionV2ViewModel instance, MeetingApis meetingApis) {
    // Assigns the field directly, so meetingApis must stay non-private for this code to compile.
    instance.meetingApis = meetingApis;
  }
}
