/*
 * Fills the themingConfiguration field of a ConfirmationDialogV2Fragment. injectMembers asks the
 * provider for a value on each call and hands it to the static injectThemingConfiguration, which
 * other code can also call to set the field directly.
 */
package com.jalronex.vconsol.ui.meetingv2.confirmationdialogv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmationDialogV2Fragment_MembersInjector implements MembersInjector<ConfirmationDialogV2Fragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ConfirmationDialogV2Fragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ConfirmationDialogV2Fragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ConfirmationDialogV2Fragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ConfirmationDialogV2Fragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ConfirmationDialogV2Fragment instance,
      ThemingConfiguration themingConfiguration) {
    // Plain field assignment, so the fragment's field cannot be private, and this has to run
    // before the fragment reads the field.
    instance.themingConfiguration = themingConfiguration;
  }
}
