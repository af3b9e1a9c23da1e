/*
 * Gives a RecordingVideoViewFragment its theming configuration from a Dagger provider held since
 * construction. Each injectMembers call asks the provider again, and injectThemingConfiguration
 * assigns a given value with no provider involved.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingVideoViewFragment_MembersInjector implements MembersInjector<RecordingVideoViewFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public RecordingVideoViewFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<RecordingVideoViewFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new RecordingVideoViewFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(RecordingVideoViewFragment instance) {
    // Reading the provider here rather than in the constructor means the configuration is not
    // created until injection.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(RecordingVideoViewFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
