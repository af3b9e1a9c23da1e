/*
 * Sets the themingConfiguration field of a MeetingInviteFragmentV2 from a Provider. injectMembers
 * fetches one value per call and hands it to the static injectThemingConfiguration, which can also
 * be called directly with a ready value.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInvitev2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingInviteFragmentV2_MembersInjector implements MembersInjector<MeetingInviteFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public MeetingInviteFragmentV2_MembersInjector(
          Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<MeetingInviteFragmentV2> create(
          Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new MeetingInviteFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(MeetingInviteFragmentV2 instance) {
    // Calls get on every injection, so whether fragments share one configuration depends on the
    // provider's binding.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(MeetingInviteFragmentV2 instance,
                                                ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so the fragment's field must stay accessible from this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
