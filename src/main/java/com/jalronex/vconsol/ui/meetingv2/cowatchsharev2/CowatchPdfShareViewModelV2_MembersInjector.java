/*
 * Fills the injected meetingApis field of CowatchPdfShareViewModelV2. The ViewModel factory calls
 * the static injectMeetingApis directly, and injectMembers does the same with the stored provider.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchPdfShareViewModelV2_MembersInjector implements MembersInjector<CowatchPdfShareViewModelV2> {
  private final Provider<MeetingApis> meetingApisProvider;

  public CowatchPdfShareViewModelV2_MembersInjector(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  public static MembersInjector<CowatchPdfShareViewModelV2> create(
      Provider<MeetingApis> meetingApisProvider) {
    return new CowatchPdfShareViewModelV2_MembersInjector(meetingApisProvider);
  }

  @Override
  public void injectMembers(CowatchPdfShareViewModelV2 instance) {
    // Fetches a fresh value from the provider on every call before assigning it.
    injectMeetingApis(instance, meetingApisProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.meetingv2.cowatchsharev2.CowatchPdfShareViewModelV2.meetingApis")
  public static void injectMeetingApis(CowatchPdfShareViewModelV2 instance, MeetingApis meetingApis) {
    // The direct assignment relies on meetingApis not being private in the ViewModel, which shares
    // this package.
    instance.meetingApis = meetingApis;
  }
}
