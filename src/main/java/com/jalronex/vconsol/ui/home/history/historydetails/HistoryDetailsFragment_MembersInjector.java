/*
 * Fills HistoryDetailsFragment's injected fields from three Dagger providers: the tablet flag
 * qualified as isTablet, the theming configuration and the profile configuration. create builds
 * the injector from those providers. Each time injectMembers runs, it asks each provider for a
 * value and writes it straight into the fragment's fields through the static setters.
 */
package com.jalronex.vconsol.ui.home.history.historydetails;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class HistoryDetailsFragment_MembersInjector implements MembersInjector<HistoryDetailsFragment> {
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public HistoryDetailsFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  public static MembersInjector<HistoryDetailsFragment> create(
      Provider<Boolean> isTabletProvider, Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new HistoryDetailsFragment_MembersInjector(isTabletProvider, themingConfigurationProvider, profileConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsFragment instance) {
    // Fields are written in this order; each get() may return a new or shared instance depending
    // on the binding's scope.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
  }

  /**
   * The Named qualifier ties this setter to the Boolean bound as isTablet. The provider's Boolean
   * is unboxed on the call, so a null there would throw.
   */
  @Named("isTablet")
  public static void injectIsTablet(HistoryDetailsFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectThemingConfiguration(HistoryDetailsFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectProfileConfiguration(HistoryDetailsFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }
}
