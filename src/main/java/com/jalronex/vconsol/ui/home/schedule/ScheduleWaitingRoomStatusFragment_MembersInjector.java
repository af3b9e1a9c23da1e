/*
 * Sets the theming configuration on a ScheduleWaitingRoomStatusFragment through Dagger member
 * injection. injectMembers pulls one value from the provider kept since construction and hands it
 * to the static setter, which writes the fragment's field directly.
 */
package com.jalronex.vconsol.ui.home.schedule;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleWaitingRoomStatusFragment_MembersInjector implements MembersInjector<ScheduleWaitingRoomStatusFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ScheduleWaitingRoomStatusFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ScheduleWaitingRoomStatusFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ScheduleWaitingRoomStatusFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleWaitingRoomStatusFragment instance) {
    // The provider is asked again on each injection, so whether the same configuration object
    // comes back depends on how that provider was bound.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ScheduleWaitingRoomStatusFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
