/*
 * Sets the homeApis field of a MeetingInviteViewModelV2 from a Provider. injectMembers fetches a
 * value on each call and passes it to the static injectHomeApis, which
 * MeetingInviteViewModelV2_Factory also calls after it constructs the ViewModel.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingInviteViewModelV2_MembersInjector implements MembersInjector<MeetingInviteViewModelV2> {
  private final Provider<HomeApis> homeApisProvider;

  public MeetingInviteViewModelV2_MembersInjector(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<MeetingInviteViewModelV2> create(
          Provider<HomeApis> homeApisProvider) {
    return new MeetingInviteViewModelV2_MembersInjector(homeApisProvider);
  }

  @Override
  public void injectMembers(MeetingInviteViewModelV2 instance) {
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectHomeApis(MeetingInviteViewModelV2 instance, HomeApis homeApis) {
    // Writes the field directly, so homeApis must stay visible to this package.
    instance.homeApis = homeApis;
  }
}
