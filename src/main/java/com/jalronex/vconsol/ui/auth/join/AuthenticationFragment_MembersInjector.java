/*
 * Fills the theming and branding configuration fields of an AuthenticationFragment from Dagger
 * providers. The injector keeps one provider per field. injectMembers asks each provider for a
 * value on every call and passes it to the matching static setter, theming first and then
 * branding. The static setters need no injector instance, so other code that already holds the
 * values can call them directly.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public AuthenticationFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Returns a new injector on each call and caches nothing; the providers are only stored, and no
  // value is fetched until injectMembers runs.
  public static MembersInjector<AuthenticationFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new AuthenticationFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(AuthenticationFragment instance) {
    // get() runs on every injection, so whether two fragments share one ThemingConfiguration
    // depends on how that provider is scoped, not on this class.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(AuthenticationFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the fragment's field directly, so that field must be visible from this package.
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(AuthenticationFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
