/*
 * Sets a HistoryFragment's themingConfiguration field through Dagger's members-injection contract.
 * Each injectMembers call asks the provider for a value. Whether the fragment then shares one
 * instance or gets a fresh one depends on how that provider is bound.
 */
package com.jalronex.vconsol.ui.home.history;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public HistoryFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new HistoryFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(HistoryFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Assigns the field directly, so themingConfiguration must be visible in this package. The
    // field stays unset until injection runs.
    instance.themingConfiguration = themingConfiguration;
  }
}
