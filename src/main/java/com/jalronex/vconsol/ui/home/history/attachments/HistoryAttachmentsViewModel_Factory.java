/*
 * Creates HistoryAttachmentsViewModel instances for Dagger. get builds a bare view model with the
 * no-argument constructor and then fills its three fields through
 * HistoryAttachmentsViewModel_MembersInjector's static methods. Each call pulls new values from
 * the profile configuration, tablet-flag and home-API providers. The instance is only complete
 * once get returns.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryAttachmentsViewModel_Factory implements Factory<HistoryAttachmentsViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<HomeApis> homeApisProvider;

  public HistoryAttachmentsViewModel_Factory(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider, Provider<HomeApis> homeApisProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public HistoryAttachmentsViewModel get() {
    // Construction comes before injection, so the view model's constructor cannot use any injected
    // field.
    HistoryAttachmentsViewModel instance = newInstance();
    HistoryAttachmentsViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    // The Boolean from the provider is unboxed here. A null value throws NullPointerException
    // before the flag is set.
    HistoryAttachmentsViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    HistoryAttachmentsViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static HistoryAttachmentsViewModel_Factory create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider, Provider<HomeApis> homeApisProvider) {
    return new HistoryAttachmentsViewModel_Factory(profileConfigurationProvider, isTabletProvider, homeApisProvider);
  }

  // Returns an instance with every injected field unset, so a direct caller must inject it before
  // use.
  public static HistoryAttachmentsViewModel newInstance() {
    return new HistoryAttachmentsViewModel();
  }
}
