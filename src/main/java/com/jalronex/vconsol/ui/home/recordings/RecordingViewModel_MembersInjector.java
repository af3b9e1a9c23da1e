/*
 * Fills the homeApis and brandingConfiguration fields of an existing RecordingViewModel.
 * injectMembers reads one value from each stored provider and assigns homeApis first. The static
 * inject methods make the same assignments for callers, such as RecordingViewModel_Factory, that
 * already hold the values. The fields are written directly, so they cannot be private.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingViewModel_MembersInjector implements MembersInjector<RecordingViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public RecordingViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<RecordingViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new RecordingViewModel_MembersInjector(homeApisProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(RecordingViewModel instance) {
    // No null check is made here, so whatever a provider returns is stored as it is.
    injectHomeApis(instance, homeApisProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectHomeApis(RecordingViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  // Overwrites any earlier value, so calling this again replaces the configuration the view model
  // holds.
  public static void injectBrandingConfiguration(RecordingViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
