/*
 * Sets the injected themingConfiguration field of an AboutFragment. injectMembers asks the
 * provider for a value on each call and hands it to the static setter. Callers that already hold a
 * value can use that setter directly.
 */
package com.jalronex.vconsol.ui.about;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public AboutFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new AboutFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A value is fetched from the provider on every injection, so whether instances share one
    // object depends on the provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, so AboutFragment must keep themingConfiguration non-private and
   * visible to this package.
   */
  public static void injectThemingConfiguration(AboutFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
