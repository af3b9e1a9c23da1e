/*
 * Injects the HomeApis field of RescheduleViewModel: injectMembers takes a value from the provider
 * on each call and assigns it through the static injectHomeApis.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RescheduleViewModel_MembersInjector implements MembersInjector<RescheduleViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public RescheduleViewModel_MembersInjector(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<RescheduleViewModel> create(Provider<HomeApis> homeApisProvider) {
    return new RescheduleViewModel_MembersInjector(homeApisProvider);
  }

  @Override
  public void injectMembers(RescheduleViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectHomeApis(RescheduleViewModel instance, HomeApis homeApis) {
    // Writes the field directly, so homeApis must be visible from this package for this assignment
    // to compile.
    instance.homeApis = homeApis;
  }
}
