/*
 * Creates ReconnectionV2ViewModel instances for Dagger: get builds one with the no-argument
 * constructor, then sets meetingApis from the Provider on every call.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconnectionV2ViewModel_Factory implements Factory<ReconnectionV2ViewModel> {
  private final Provider<MeetingApis> meetingApisProvider;

  public ReconnectionV2ViewModel_Factory(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  @Override
  public ReconnectionV2ViewModel get() {
    ReconnectionV2ViewModel instance = newInstance();
    // Construction comes before field injection; newInstance alone leaves meetingApis null, so
    // such an instance needs meetingApis set before initialize.
    ReconnectionV2ViewModel_MembersInjector.injectMeetingApis(instance, meetingApisProvider.get());
    return instance;
  }

  public static ReconnectionV2ViewModel_Factory create(Provider<MeetingApis> meetingApisProvider) {
    return new ReconnectionV2ViewModel_Factory(meetingApisProvider);
  }

  public static ReconnectionV2ViewModel newInstance() {
    return new ReconnectionV2ViewModel();
  }
}
