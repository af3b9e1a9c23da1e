/*
 * Builds ScheduleSelectInviteesBaseViewModel instances. get creates one with the no-argument
 * constructor, then writes the HomeApis field through the members injector's static setter.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleSelectInviteesBaseViewModel_Factory implements Factory<ScheduleSelectInviteesBaseViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public ScheduleSelectInviteesBaseViewModel_Factory(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public ScheduleSelectInviteesBaseViewModel get() {
    // The field is set only after the constructor returns, so the constructor itself still sees
    // homeApis as unset.
    ScheduleSelectInviteesBaseViewModel instance = newInstance();
    ScheduleSelectInviteesBaseViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static ScheduleSelectInviteesBaseViewModel_Factory create(
      Provider<HomeApis> homeApisProvider) {
    return new ScheduleSelectInviteesBaseViewModel_Factory(homeApisProvider);
  }

  /**
   * Creates a bare instance without setting homeApis.
   */
  public static ScheduleSelectInviteesBaseViewModel newInstance() {
    return new ScheduleSelectInviteesBaseViewModel();
  }
}
