/*
 * Assigns a MeetingApis value to a RejoinV2ViewModel's meetingApis field. injectMembers takes a
 * value from the provider on each call. RejoinV2ViewModel_Factory.get calls the static
 * injectMeetingApis right after construction, so both paths set the field the same way.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RejoinV2ViewModel_MembersInjector implements MembersInjector<RejoinV2ViewModel> {
  private final Provider<MeetingApis> meetingApisProvider;

  public RejoinV2ViewModel_MembersInjector(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  public static MembersInjector<RejoinV2ViewModel> create(
      Provider<MeetingApis> meetingApisProvider) {
    return new RejoinV2ViewModel_MembersInjector(meetingApisProvider);
  }

  @Override
  public void injectMembers(RejoinV2ViewModel instance) {
    // Fetches a new value from the provider each time an instance is injected.
    injectMeetingApis(instance, meetingApisProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2ViewModel.meetingApis")
  public static void injectMeetingApis(RejoinV2ViewModel instance, MeetingApis meetingApis) {
    // A direct assignment, so meetingApis has to be a field reachable from this package.
    instance.meetingApis = meetingApis;
  }
}
