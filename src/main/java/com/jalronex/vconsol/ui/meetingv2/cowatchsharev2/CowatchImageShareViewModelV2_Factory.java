/*
 * Builds CowatchImageShareViewModelV2 instances. get creates one with the no-argument constructor
 * and then sets meetingApis from the provider, so that field is still null while the constructor
 * runs.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchImageShareViewModelV2_Factory implements Factory<CowatchImageShareViewModelV2> {
  private final Provider<MeetingApis> meetingApisProvider;

  public CowatchImageShareViewModelV2_Factory(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  @Override
  public CowatchImageShareViewModelV2 get() {
    CowatchImageShareViewModelV2 instance = newInstance();
    CowatchImageShareViewModelV2_MembersInjector.injectMeetingApis(instance, meetingApisProvider.get());
    return instance;
  }

  public static CowatchImageShareViewModelV2_Factory create(
      Provider<MeetingApis> meetingApisProvider) {
    return new CowatchImageShareViewModelV2_Factory(meetingApisProvider);
  }

  // Creates an instance without injection; a caller using only this must set meetingApis itself,
  // for example through injectMeetingApis.
  public static CowatchImageShareViewModelV2 newInstance() {
    return new CowatchImageShareViewModelV2();
  }
}
