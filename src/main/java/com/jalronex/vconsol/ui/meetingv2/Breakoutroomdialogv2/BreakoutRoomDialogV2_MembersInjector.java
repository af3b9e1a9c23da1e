/*
 * Fills the themingConfiguration field of a BreakoutRoomDialogV2. injectMembers asks the provider
 * for a value on every call and passes it to the static setter, which callers can also use
 * directly with a value of their own.
 */
package com.jalronex.vconsol.ui.meetingv2.Breakoutroomdialogv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BreakoutRoomDialogV2_MembersInjector implements MembersInjector<BreakoutRoomDialogV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public BreakoutRoomDialogV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<BreakoutRoomDialogV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new BreakoutRoomDialogV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(BreakoutRoomDialogV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(BreakoutRoomDialogV2 instance,
      ThemingConfiguration themingConfiguration) {
    // This assigns the field directly, so the field must stay non-private and visible from this
    // package.
    instance.themingConfiguration = themingConfiguration;
  }
}
