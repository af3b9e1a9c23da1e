/*
 * Fills a SplashFragment's shared preferences, profile configuration and theming configuration
 * fields from three Providers. The constructor or create only stores the providers. injectMembers
 * asks each provider for one value per call, in a fixed order, and passes each value to a static
 * setter that writes straight into the fragment's field. The static setters can also be called
 * alone to set a single field.
 */
package com.jalronex.vconsol.ui.auth.splash;

import android.content.SharedPreferences;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public SplashFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new SplashFragment_MembersInjector(sharedPreferencesProvider, profileConfigurationProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // Each get() runs once per injection, so whether two fragments share an instance depends on
    // the provider's binding scope, not on this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * Assigns the field directly, which needs SplashFragment's field to be at least package-visible;
   * both classes share this package.
   */
  public static void injectSharedPreferences(SplashFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectProfileConfiguration(SplashFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectThemingConfiguration(SplashFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
