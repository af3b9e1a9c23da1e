/*
 * Builds MeetingInviteViewModelV2 instances: get creates one with the no-argument constructor,
 * then fills its homeApis field through MeetingInviteViewModelV2_MembersInjector.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingInviteViewModelV2_Factory implements Factory<MeetingInviteViewModelV2> {
  private final Provider<HomeApis> homeApisProvider;

  public MeetingInviteViewModelV2_Factory(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public MeetingInviteViewModelV2 get() {
    MeetingInviteViewModelV2 instance = newInstance();
    MeetingInviteViewModelV2_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static MeetingInviteViewModelV2_Factory create(Provider<HomeApis> homeApisProvider) {
    return new MeetingInviteViewModelV2_Factory(homeApisProvider);
  }

  /**
   * Leaves homeApis unset, so a caller that uses only this method must inject the field before the
   * ViewModel uses it.
   */
  public static MeetingInviteViewModelV2 newInstance() {
    return new MeetingInviteViewModelV2();
  }
}
