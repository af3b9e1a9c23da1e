/*
 * Fills a SecureOtpVerificationFragment's theming and branding fields from two providers.
 * injectMembers asks each provider for a value at the moment of the call, then hands it to a
 * static helper that assigns the field directly. The helpers can also be called with ready-made
 * values. Because the fields are assigned from this class, they must be visible within the
 * package.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureOtpVerificationFragment_MembersInjector implements MembersInjector<SecureOtpVerificationFragment> {
  // Held for the injector's whole lifetime; get() is called on every injectMembers call, so
  // whether the fragment receives a shared or a fresh object depends on the provider.
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public SecureOtpVerificationFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Only wraps the constructor; it adds no caching.
  public static MembersInjector<SecureOtpVerificationFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new SecureOtpVerificationFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(SecureOtpVerificationFragment instance) {
    // Theming is set before branding, so if the branding provider throws, the fragment is left
    // with theming set and branding unset.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(SecureOtpVerificationFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Plain field assignment without a null check, which overwrites any earlier value.
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(SecureOtpVerificationFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
