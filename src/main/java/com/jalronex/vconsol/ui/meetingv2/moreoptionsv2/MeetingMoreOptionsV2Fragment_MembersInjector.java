/*
 * Sets the themingConfiguration field of a MeetingMoreOptionsV2Fragment from a Provider.
 * injectMembers fetches one value per call and hands it to the static injectThemingConfiguration,
 * which callers can also use directly with a configuration they already hold.
 */
package com.jalronex.vconsol.ui.meetingv2.moreoptionsv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingMoreOptionsV2Fragment_MembersInjector implements MembersInjector<MeetingMoreOptionsV2Fragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public MeetingMoreOptionsV2Fragment_MembersInjector(
          Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<MeetingMoreOptionsV2Fragment> create(
          Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new MeetingMoreOptionsV2Fragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(MeetingMoreOptionsV2Fragment instance) {
    // Calls get on every injection, so whether fragments share one configuration depends on how
    // the provider is bound.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(MeetingMoreOptionsV2Fragment instance,
                                                ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so the fragment's themingConfiguration field must stay accessible
    // from this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
