/*
 * Creates HistoryDetailsViewModel instances for Dagger. get constructs one with the no-argument
 * constructor, then sets its branding configuration, profile configuration, HomeApis and tablet
 * flag through the setters of HistoryDetailsViewModel_MembersInjector. The four providers are held
 * from construction and queried on each get call. Every call therefore yields a new view model
 * filled with what the providers return at that moment.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDetailsViewModel_Factory implements Factory<HistoryDetailsViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public HistoryDetailsViewModel_Factory(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider, Provider<Boolean> isTabletProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public HistoryDetailsViewModel get() {
    // The fields are set after construction, so the view model's constructor cannot rely on any of
    // these four values.
    HistoryDetailsViewModel instance = newInstance();
    HistoryDetailsViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    HistoryDetailsViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    HistoryDetailsViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    HistoryDetailsViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static HistoryDetailsViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider, Provider<Boolean> isTabletProvider) {
    return new HistoryDetailsViewModel_Factory(brandingConfigurationProvider, profileConfigurationProvider, homeApisProvider, isTabletProvider);
  }

  /**
   * Builds a bare instance with none of the four fields set; callers must inject them before use,
   * as get does.
   */
  public static HistoryDetailsViewModel newInstance() {
    return new HistoryDetailsViewModel();
  }
}
