/*
 * Fills the profileConfiguration and themingConfiguration fields of a ConferenceInitialFragment
 * from two Dagger providers. create and the constructor only store the providers. injectMembers
 * asks each provider for a value on every call and passes it to a static setter that assigns the
 * field directly. For that to work, both fields must be visible within this package.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInitialTablet;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConferenceInitialFragment_MembersInjector implements MembersInjector<ConferenceInitialFragment> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ConferenceInitialFragment_MembersInjector(Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ConferenceInitialFragment> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ConferenceInitialFragment_MembersInjector(profileConfigurationProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ConferenceInitialFragment instance) {
    // Profile configuration is set before theming configuration, but neither step reads the other
    // field, so nothing depends on this order.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Assigns whatever value is passed, including null; no check is made here.
  public static void injectProfileConfiguration(ConferenceInitialFragment instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectThemingConfiguration(ConferenceInitialFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
