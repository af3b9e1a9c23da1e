/*
 * Fills the themingConfiguration field of a ChangeLayoutDialogFragmentV2 from a kept Provider.
 * injectMembers reads the provider once and passes the value to the static helper, which writes
 * the field.
 */
package com.jalronex.vconsol.ui.meetingv2.changeLayoutv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLayoutDialogFragmentV2_MembersInjector implements MembersInjector<ChangeLayoutDialogFragmentV2> {
  /**
   * The provider is held so that resolution waits until a fragment is actually injected.
   */
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ChangeLayoutDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ChangeLayoutDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ChangeLayoutDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ChangeLayoutDialogFragmentV2 instance) {
    // The get() call happens per injection, not when the injector is constructed.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * This helper is static for use without an injector instance. Since it assigns the field
   * directly, that field must not be private.
   */
  public static void injectThemingConfiguration(ChangeLayoutDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
