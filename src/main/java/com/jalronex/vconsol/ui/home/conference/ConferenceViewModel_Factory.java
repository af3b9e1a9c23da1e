/*
 * Builds ConferenceViewModel for Dagger by field injection rather than constructor arguments:
 * get() creates the object with the no-argument constructor, then asks each of four Providers for
 * a value and passes it to the matching static method on ConferenceViewModel_MembersInjector. The
 * Providers are kept from construction and queried again on every get() call, and each call
 * returns a new view model.
 */
package com.jalronex.vconsol.ui.home.conference;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConferenceViewModel_Factory implements Factory<ConferenceViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  public ConferenceViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ConferenceViewModel get() {
    // The constructor runs before any of the four injections, so code inside it sees those fields
    // still unset.
    ConferenceViewModel instance = newInstance();
    ConferenceViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ConferenceViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    ConferenceViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    ConferenceViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ConferenceViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ConferenceViewModel_Factory(homeApisProvider, brandingConfigurationProvider, profileConfigurationProvider, isTabletProvider);
  }

  /**
   * Skips injection entirely; in this factory only get() fills homeApis, brandingConfiguration,
   * profileConfiguration and isTablet.
   */
  public static ConferenceViewModel newInstance() {
    return new ConferenceViewModel();
  }
}
