/*
 * Fills the four injectable fields of a ConferenceViewModel from Dagger providers. The
 * constructor, or create, stores one provider per field. injectMembers then calls get on each
 * provider in a fixed order (home APIs, branding, profile configuration, tablet flag) and passes
 * each value to a static setter that assigns the field directly. The static setters can also be
 * called alone to set one field without going through the providers.
 */
package com.jalronex.vconsol.ui.home.conference;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ConferenceViewModel_MembersInjector implements MembersInjector<ConferenceViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  /**
   * The provider yields a boxed Boolean, so a null from it throws NullPointerException when
   * unboxed into the boolean parameter of injectIsTablet.
   */
  private final Provider<Boolean> isTabletProvider;

  public ConferenceViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ConferenceViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ConferenceViewModel_MembersInjector(homeApisProvider, brandingConfigurationProvider, profileConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ConferenceViewModel instance) {
    // Each provider is asked for a value on every call, so whether two injected view models share
    // the same object depends on how each provider is scoped.
    injectHomeApis(instance, homeApisProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(ConferenceViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectBrandingConfiguration(ConferenceViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  public static void injectProfileConfiguration(ConferenceViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  /**
   * The Named qualifier ties this boolean parameter to the binding qualified as isTablet.
   */
  @Named("isTablet")
  public static void injectIsTablet(ConferenceViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
