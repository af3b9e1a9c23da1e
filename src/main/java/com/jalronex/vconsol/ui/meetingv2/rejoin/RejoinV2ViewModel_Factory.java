/*
 * Builds RejoinV2ViewModel objects for the dependency graph. get creates one with the no-argument
 * constructor and then sets its meetingApis field from the provider. newInstance alone leaves that
 * field unset.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejoinV2ViewModel_Factory implements Factory<RejoinV2ViewModel> {
  private final Provider<MeetingApis> meetingApisProvider;

  public RejoinV2ViewModel_Factory(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  @Override
  public RejoinV2ViewModel get() {
    RejoinV2ViewModel instance = newInstance();
    // The field is set after construction, so the constructor cannot see meetingApis.
    RejoinV2ViewModel_MembersInjector.injectMeetingApis(instance, meetingApisProvider.get());
    return instance;
  }

  public static RejoinV2ViewModel_Factory create(Provider<MeetingApis> meetingApisProvider) {
    return new RejoinV2ViewModel_Factory(meetingApisProvider);
  }

  public static RejoinV2ViewModel newInstance() {
    return new RejoinV2ViewModel();
  }
}
