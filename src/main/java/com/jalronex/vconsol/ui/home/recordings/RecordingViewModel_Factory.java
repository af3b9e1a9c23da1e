/*
 * Builds RecordingViewModel instances for Dagger. get() calls the no-argument constructor, then
 * assigns homeApis and brandingConfiguration, in that order, through the static methods of
 * RecordingViewModel_MembersInjector. Both fields are still null while the constructor runs and
 * become usable only once get() returns.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordingViewModel_Factory implements Factory<RecordingViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public RecordingViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public RecordingViewModel get() {
    RecordingViewModel instance = newInstance();
    // Both providers are queried on every get(), so their scopes decide whether the same instances
    // repeat across view models.
    RecordingViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    RecordingViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static RecordingViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new RecordingViewModel_Factory(homeApisProvider, brandingConfigurationProvider);
  }

  // Skips injection, so an instance from here keeps both fields unset until the injector methods
  // are called.
  public static RecordingViewModel newInstance() {
    return new RecordingViewModel();
  }
}
