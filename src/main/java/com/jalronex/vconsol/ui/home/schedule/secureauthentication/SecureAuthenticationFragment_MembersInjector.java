/*
 * Fills SecureAuthenticationFragment's theming and branding fields from two Dagger providers. On
 * every call, injectMembers fetches one value from each provider and passes it to the matching
 * static inject method, which assigns the field directly, so both fields must be visible from this
 * package.
 */
package com.jalronex.vconsol.ui.home.schedule.secureauthentication;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureAuthenticationFragment_MembersInjector implements MembersInjector<SecureAuthenticationFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public SecureAuthenticationFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Equivalent to the constructor; it keeps both providers for later injectMembers calls.
  public static MembersInjector<SecureAuthenticationFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new SecureAuthenticationFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(SecureAuthenticationFragment instance) {
    // Theming is assigned before branding; each get may create a new object or return a shared
    // one, depending on how the provider is scoped.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(SecureAuthenticationFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(SecureAuthenticationFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
