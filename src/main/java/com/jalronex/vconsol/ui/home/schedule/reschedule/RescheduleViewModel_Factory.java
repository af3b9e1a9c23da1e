/*
 * A Dagger factory for RescheduleViewModel. get builds an instance through the no-argument
 * constructor, then passes the provider's HomeApis to
 * RescheduleViewModel_MembersInjector.injectHomeApis.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RescheduleViewModel_Factory implements Factory<RescheduleViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  public RescheduleViewModel_Factory(Provider<HomeApis> homeApisProvider) {
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public RescheduleViewModel get() {
    // Construction and field setting are separate steps, so homeApis is not yet set while the
    // constructor runs.
    RescheduleViewModel instance = newInstance();
    RescheduleViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static RescheduleViewModel_Factory create(Provider<HomeApis> homeApisProvider) {
    return new RescheduleViewModel_Factory(homeApisProvider);
  }

  public static RescheduleViewModel newInstance() {
    return new RescheduleViewModel();
  }
}
