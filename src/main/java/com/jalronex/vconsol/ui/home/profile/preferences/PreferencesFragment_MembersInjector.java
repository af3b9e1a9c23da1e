/*
 * Fills a PreferencesFragment's profile and theming fields from two Dagger providers. The
 * providers are stored at construction and read only when injectMembers runs. Each injection
 * therefore gets whatever instance a provider returns at that moment, new or scoped. Each static
 * inject method writes one field and can also be called on its own with a value already in hand.
 */
package com.jalronex.vconsol.ui.home.profile.preferences;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferencesFragment_MembersInjector implements MembersInjector<PreferencesFragment> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public PreferencesFragment_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<PreferencesFragment> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new PreferencesFragment_MembersInjector(profileConfigurationProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(PreferencesFragment instance) {
    // Profile is set before theming, and both get() calls happen here rather than in the
    // constructor, so provider lookups wait until an instance is actually injected.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectProfileConfiguration(PreferencesFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectThemingConfiguration(PreferencesFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
