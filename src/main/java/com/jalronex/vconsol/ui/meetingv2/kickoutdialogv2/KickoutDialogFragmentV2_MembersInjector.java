/*
 * Gives a KickoutDialogFragmentV2 its themingConfiguration from a Dagger Provider. create stores
 * the provider, and injectMembers asks it for a value on each call and passes that to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.jalronex.vconsol.ui.meetingv2.kickoutdialogv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KickoutDialogFragmentV2_MembersInjector implements MembersInjector<KickoutDialogFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public KickoutDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<KickoutDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new KickoutDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(KickoutDialogFragmentV2 instance) {
    // A new get call happens per injection, so sharing depends on how the provider is scoped.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(KickoutDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // The assignment reaches the field directly, so that field cannot be made private.
    instance.themingConfiguration = themingConfiguration;
  }
}
