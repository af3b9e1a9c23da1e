/*
 * Sets the ThemingConfiguration field on a ConferenceInfoFragment from a Provider. The provider is
 * kept when the injector is built, and one value is fetched from it on each injectMembers call.
 * The static injectThemingConfiguration lets other code assign the field directly with a value it
 * already holds.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConferenceInfoFragment_MembersInjector implements MembersInjector<ConferenceInfoFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ConferenceInfoFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ConferenceInfoFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ConferenceInfoFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ConferenceInfoFragment instance) {
    // Calls get on every injection, so whether fragments share one ThemingConfiguration depends on
    // the provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ConferenceInfoFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so it must be visible from this package. It is assigned after the
    // fragment exists and is not there during construction.
    instance.themingConfiguration = themingConfiguration;
  }
}
