/*
 * Sets ConferenceFragment's themingConfiguration field: injectMembers asks the stored Provider for
 * a value on each call and hands it to the static injectThemingConfiguration, which assigns the
 * field directly.
 */
package com.jalronex.vconsol.ui.home.conference;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConferenceFragment_MembersInjector implements MembersInjector<ConferenceFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ConferenceFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ConferenceFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ConferenceFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ConferenceFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field has to be visible from this package
   * and is overwritten on repeated injection.
   */
  public static void injectThemingConfiguration(ConferenceFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
