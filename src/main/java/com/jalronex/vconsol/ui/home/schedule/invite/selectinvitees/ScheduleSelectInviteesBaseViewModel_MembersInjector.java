/*
 * Sets the HomeApis field of ScheduleSelectInviteesBaseViewModel from a provider. The factory
 * calls the static injectHomeApis directly, while injectMembers covers injection into an existing
 * instance.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleSelectInviteesBaseViewModel_MembersInjector implements MembersInjector<ScheduleSelectInviteesBaseViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public ScheduleSelectInviteesBaseViewModel_MembersInjector(
      Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<ScheduleSelectInviteesBaseViewModel> create(
      Provider<HomeApis> homeApisProvider) {
    return new ScheduleSelectInviteesBaseViewModel_MembersInjector(homeApisProvider);
  }

  @Override
  public void injectMembers(ScheduleSelectInviteesBaseViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectHomeApis(ScheduleSelectInviteesBaseViewModel instance,
      HomeApis homeApis) {
    // Writes the field directly, so homeApis cannot be private to the view model; the value is
    // stored as given, null included.
    instance.homeApis = homeApis;
  }
}
