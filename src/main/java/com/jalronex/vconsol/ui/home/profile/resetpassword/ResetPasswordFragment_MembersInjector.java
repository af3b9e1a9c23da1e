/*
 * Sets a ResetPasswordFragment's theming configuration from a Dagger provider. The provider is
 * stored when the injector is built and read only inside injectMembers, so each injection receives
 * the provider's current instance. injectThemingConfiguration can also assign a value directly.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ResetPasswordFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The provider is asked on every call rather than cached here, so whether instances are shared
    // is decided by the provider.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ResetPasswordFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
