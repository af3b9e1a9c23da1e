/*
 * Sets the homeApis and brandingConfiguration fields of HistoryChatViewModel. On every call,
 * injectMembers fetches a value from each provider, HomeApis first, and hands it to the static
 * setters. Those setters assign the fields directly and can be called without an injector
 * instance.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryChatViewModel_MembersInjector implements MembersInjector<HistoryChatViewModel> {
  // The class holds providers rather than values, so each injectMembers call gets whatever the
  // provider supplies at that moment.
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public HistoryChatViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<HistoryChatViewModel> create(
      Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new HistoryChatViewModel_MembersInjector(homeApisProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryChatViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.history.chat.HistoryChatViewModel.homeApis")
  public static void injectHomeApis(HistoryChatViewModel instance, HomeApis homeApis) {
    // A plain field write with no null check; the field must be reachable from this package.
    instance.homeApis = homeApis;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.history.chat.HistoryChatViewModel.brandingConfiguration")
  public static void injectBrandingConfiguration(HistoryChatViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
