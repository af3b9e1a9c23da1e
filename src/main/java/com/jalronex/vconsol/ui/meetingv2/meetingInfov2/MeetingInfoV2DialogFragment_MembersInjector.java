/*
 * Assigns a MeetingInfoV2DialogFragment's themingConfiguration from a Dagger Provider. create
 * keeps the provider, and each injectMembers call fetches a value from it and forwards that to the
 * static setter, which is public so other code can inject an already obtained configuration.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingInfoV2DialogFragment_MembersInjector implements MembersInjector<MeetingInfoV2DialogFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public MeetingInfoV2DialogFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<MeetingInfoV2DialogFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new MeetingInfoV2DialogFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(MeetingInfoV2DialogFragment instance) {
    // get is called once per injected fragment; whether the value repeats depends on the
    // provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(MeetingInfoV2DialogFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the field directly, so it must remain accessible within this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
