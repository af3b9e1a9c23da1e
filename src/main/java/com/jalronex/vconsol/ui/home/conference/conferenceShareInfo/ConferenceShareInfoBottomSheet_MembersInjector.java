/*
 * Fills the profileConfiguration and themingConfiguration fields of a
 * ConferenceShareInfoBottomSheet from two Dagger providers. The constructor and create only keep
 * the providers. On each call, injectMembers pulls one value from each provider and passes it to a
 * static setter that writes the field directly. For that to work, both fields must be reachable
 * from this package.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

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
public final class ConferenceShareInfoBottomSheet_MembersInjector implements MembersInjector<ConferenceShareInfoBottomSheet> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ConferenceShareInfoBottomSheet_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ConferenceShareInfoBottomSheet> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ConferenceShareInfoBottomSheet_MembersInjector(profileConfigurationProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ConferenceShareInfoBottomSheet instance) {
    // The two assignments are independent, so swapping them changes nothing; each call takes fresh
    // values from the providers.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectProfileConfiguration(ConferenceShareInfoBottomSheet instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  // Assigns the given value as is, null included, with no check.
  public static void injectThemingConfiguration(ConferenceShareInfoBottomSheet instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
