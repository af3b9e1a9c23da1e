/*
 * Writes four dependencies into a HistoryDetailsViewModel's fields: branding configuration,
 * profile configuration, the HomeApis client and the isTablet flag. On each call, injectMembers
 * pulls one value from each stored provider and passes it to the matching static setter.
 * HistoryDetailsViewModel_Factory also calls these static setters directly, so changing a setter's
 * name or parameters affects both paths.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HistoryDetailsViewModel_MembersInjector implements MembersInjector<HistoryDetailsViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public HistoryDetailsViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider, Provider<Boolean> isTabletProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<HistoryDetailsViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider, Provider<Boolean> isTabletProvider) {
    return new HistoryDetailsViewModel_MembersInjector(brandingConfigurationProvider, profileConfigurationProvider, homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsViewModel instance) {
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
    // The provider's Boolean is unboxed to fit the setter's boolean parameter, so a null value
    // would throw NullPointerException here.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectBrandingConfiguration(HistoryDetailsViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  public static void injectProfileConfiguration(HistoryDetailsViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  /**
   * Assigns the field directly, so the field must not be private; the same holds for the other
   * setters here.
   */
  public static void injectHomeApis(HistoryDetailsViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  /**
   * The isTablet qualifier marks which Boolean binding feeds this setter.
   */
  @Named("isTablet")
  public static void injectIsTablet(HistoryDetailsViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
