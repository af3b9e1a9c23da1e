/*
 * Fills ForgotPasswordFragment's themingConfiguration field from a Provider. injectMembers fetches
 * a value on each call and hands it to the static injectThemingConfiguration, which assigns the
 * field directly. The fragment must exist before injection, and the field must be accessible from
 * this package.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ForgotPasswordFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // The provider is queried on every injection; whether the same configuration object returns
    // depends on its scoping.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ForgotPasswordFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
