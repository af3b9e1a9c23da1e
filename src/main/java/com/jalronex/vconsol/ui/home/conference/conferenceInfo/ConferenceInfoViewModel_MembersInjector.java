/*
 * Sets four fields of a ConferenceInfoViewModel from Dagger providers: the home API client, the
 * profile and branding configurations, and the isTablet flag. The constructor and create only
 * store the providers. On each call, injectMembers asks each provider for a value once and hands
 * it to the matching static inject method, which just assigns the field. Other code that already
 * holds the values can call those public static methods directly.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConferenceInfoViewModel_MembersInjector implements MembersInjector<ConferenceInfoViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<Boolean> isTabletProvider;

  public ConferenceInfoViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ConferenceInfoViewModel> create(
      Provider<HomeApis> homeApisProvider, Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ConferenceInfoViewModel_MembersInjector(homeApisProvider, profileConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ConferenceInfoViewModel instance) {
    // Every call fetches values from the providers again, so whether instances are shared depends
    // on how those providers are scoped; the four assignments do not read each other, so their
    // order carries no rule.
    injectHomeApis(instance, homeApisProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(ConferenceInfoViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectProfileConfiguration(ConferenceInfoViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectBrandingConfiguration(ConferenceInfoViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  // The flag reaches this method unboxed from Provider<Boolean> in injectMembers, so a null from
  // that provider throws NullPointerException before this assignment runs.
  @Named("isTablet")
  public static void injectIsTablet(ConferenceInfoViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
