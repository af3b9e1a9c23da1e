/*
 * Assigns a RecordingFragment's theming configuration from a Dagger provider stored at
 * construction. injectMembers reads the provider on each call, so every injection gets the
 * provider's current instance. injectThemingConfiguration sets the field from a value already in
 * hand.
 */
package com.jalronex.vconsol.ui.home.recordings;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordingFragment_MembersInjector implements MembersInjector<RecordingFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public RecordingFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<RecordingFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new RecordingFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(RecordingFragment instance) {
    // The provider is read at injection time, not when the injector is built, so creating the
    // configuration waits until a fragment needs it.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(RecordingFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
