/*
 * Sets an ExitDialogFragmentV2's themingConfiguration from a Dagger Provider. create wraps the
 * provider, and injectMembers takes one value from it per call and hands it to the static setter,
 * which callers holding a value can also use directly.
 */
package com.jalronex.vconsol.ui.meetingv2.exitmeetingv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitDialogFragmentV2_MembersInjector implements MembersInjector<ExitDialogFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ExitDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ExitDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ExitDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ExitDialogFragmentV2 instance) {
    // Provider.get runs on every injection, so whether fragments share one configuration depends
    // on the provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ExitDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // The field is written directly, so it must stay visible to this package or this line will not
    // compile.
    instance.themingConfiguration = themingConfiguration;
  }
}
