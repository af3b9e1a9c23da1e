/*
 * Creates HistoryViewModel instances for Dagger. get builds a bare view model with the no-argument
 * constructor and then fills its three fields through HistoryViewModel_MembersInjector's static
 * methods. Each get call pulls fresh values from the three providers. The view model is only ready
 * after get returns, not right after newInstance.
 */
package com.jalronex.vconsol.ui.home.history;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<HomeApis> homeApisProvider;

  public HistoryViewModel_Factory(Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider, Provider<HomeApis> homeApisProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The view model is created first and its fields are set afterwards, so its constructor cannot
    // rely on any of the injected fields.
    HistoryViewModel instance = newInstance();
    HistoryViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    // The provider yields a Boolean that is unboxed to boolean for injectIsTablet. A null value
    // would throw NullPointerException here.
    HistoryViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    HistoryViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static HistoryViewModel_Factory create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider, Provider<HomeApis> homeApisProvider) {
    return new HistoryViewModel_Factory(profileConfigurationProvider, isTabletProvider, homeApisProvider);
  }

  // Returns an instance with no dependencies set, so a caller that uses it directly must inject
  // the fields itself.
  public static HistoryViewModel newInstance() {
    return new HistoryViewModel();
  }
}
