/*
 * Fills HistoryViewModel's profileConfiguration, isTablet and homeApis fields. injectMembers takes
 * one value from each provider in a fixed order (profile configuration, tablet flag, then home
 * APIs) and writes it straight into the instance. HistoryViewModel_Factory calls the same static
 * inject methods one by one, so both paths set identical fields.
 */
package com.jalronex.vconsol.ui.home.history;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class HistoryViewModel_MembersInjector implements MembersInjector<HistoryViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  // Boxed provider for the tablet flag. Its value is unboxed when injectIsTablet is called, so a
  // null from it throws NullPointerException.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<HomeApis> homeApisProvider;

  public HistoryViewModel_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider,
      Provider<HomeApis> homeApisProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<HistoryViewModel> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider,
      Provider<HomeApis> homeApisProvider) {
    return new HistoryViewModel_MembersInjector(profileConfigurationProvider, isTabletProvider, homeApisProvider);
  }

  @Override
  public void injectMembers(HistoryViewModel instance) {
    // The order of these three assignments has no dependencies between them. Each one writes a
    // separate field.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
  }

  public static void injectProfileConfiguration(HistoryViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  // The qualifier ties this flag to the binding named "isTablet" instead of to any Boolean binding
  // in the graph.
  @Named("isTablet")
  public static void injectIsTablet(HistoryViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectHomeApis(HistoryViewModel instance, HomeApis homeApis) {
    // Direct field write, so homeApis must be visible in this package. The view model has no API
    // client until this runs.
    instance.homeApis = homeApis;
  }
}
