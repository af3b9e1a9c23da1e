/*
 * Sets the shared preferences, theming configuration and branding configuration fields of a
 * WelcomeScreenFragment. injectMembers reads each of the three stored providers once per call, in
 * that order, and passes the values to static setters that assign the fields directly. Those
 * setters can also be used alone to set a single field.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import android.content.SharedPreferences;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeScreenFragment_MembersInjector implements MembersInjector<WelcomeScreenFragment> {
  // Providers are stored untouched and queried only during injectMembers, so each injection may
  // receive a new object or a shared one, depending on the provider.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public WelcomeScreenFragment_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<WelcomeScreenFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new WelcomeScreenFragment_MembersInjector(sharedPreferencesProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(WelcomeScreenFragment instance) {
    // Each value is assigned as soon as it is obtained, so if a provider throws, the earlier
    // fields stay set and the later ones stay unset.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  // No null check: whatever the provider yields, including null, is written to the field.
  public static void injectSharedPreferences(WelcomeScreenFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectThemingConfiguration(WelcomeScreenFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(WelcomeScreenFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
