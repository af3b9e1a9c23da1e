/*
 * Sets the themingConfiguration field of ScheduleInviteesOptions from a provider held since
 * construction. injectMembers gets one value per call and passes it to the static setter, which
 * can also be used with a value already in hand.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleInviteesOptions_MembersInjector implements MembersInjector<ScheduleInviteesOptions> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ScheduleInviteesOptions_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ScheduleInviteesOptions> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ScheduleInviteesOptions_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleInviteesOptions instance) {
    // Each injection calls get again, so a repeated injection may receive a different object,
    // depending on how the provider is bound.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ScheduleInviteesOptions instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
