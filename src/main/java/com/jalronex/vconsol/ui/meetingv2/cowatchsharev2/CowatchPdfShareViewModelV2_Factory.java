/*
 * Dagger factory that builds CowatchPdfShareViewModelV2: get creates the instance with the
 * no-argument constructor, then fills its meetingApis field from the provider.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.api.MeetingApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CowatchPdfShareViewModelV2_Factory implements Factory<CowatchPdfShareViewModelV2> {
  private final Provider<MeetingApis> meetingApisProvider;

  public CowatchPdfShareViewModelV2_Factory(Provider<MeetingApis> meetingApisProvider) {
    this.meetingApisProvider = meetingApisProvider;
  }

  @Override
  public CowatchPdfShareViewModelV2 get() {
    CowatchPdfShareViewModelV2 instance = newInstance();
    // Injection happens after construction, so the constructor never sees meetingApis; the
    // provider is asked again on each get call.
    CowatchPdfShareViewModelV2_MembersInjector.injectMeetingApis(instance, meetingApisProvider.get());
    return instance;
  }

  public static CowatchPdfShareViewModelV2_Factory create(
      Provider<MeetingApis> meetingApisProvider) {
    return new CowatchPdfShareViewModelV2_Factory(meetingApisProvider);
  }

  public static CowatchPdfShareViewModelV2 newInstance() {
    return new CowatchPdfShareViewModelV2();
  }
}
