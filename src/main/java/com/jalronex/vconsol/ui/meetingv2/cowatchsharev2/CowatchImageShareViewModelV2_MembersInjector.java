/*
 * Sets the meetingApis field of a CowatchImageShareViewModelV2. injectMembers draws a value from
 * the provider on every call and passes it to the static injectMeetingApis, which the factory also
 * calls right after construction.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchImageShareViewModelV2_MembersInjector implements MembersInjector<CowatchImageShareViewModelV2> {
  private final Provider<MeetingApis> meetingApisProvider;

  public CowatchImageShareViewModelV2_MembersInjector(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  public static MembersInjector<CowatchImageShareViewModelV2> create(
      Provider<MeetingApis> meetingApisProvider) {
    return new CowatchImageShareViewModelV2_MembersInjector(meetingApisProvider);
  }

  @Override
  public void injectMembers(CowatchImageShareViewModelV2 instance) {
    injectMeetingApis(instance, meetingApisProvider.get());
  }

  public static void injectMeetingApis(CowatchImageShareViewModelV2 instance,
      MeetingApis meetingApis) {
    // Plain field assignment, so meetingApis has to stay non-private.
    instance.meetingApis = meetingApis;
  }
}
