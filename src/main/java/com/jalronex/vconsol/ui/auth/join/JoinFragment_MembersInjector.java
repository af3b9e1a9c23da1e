/*
 * Fills the theming and branding configuration fields of a JoinFragment. The injector keeps one
 * provider per field, and injectMembers fetches a value from each on every call before passing it
 * to the matching static setter, theming first. It has the same shape as
 * AuthenticationFragment_MembersInjector, which injects the same two types into a different
 * fragment.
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
public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public JoinFragment_MembersInjector(Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<JoinFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new JoinFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(JoinFragment instance) {
    // Values come from the providers at injection time, so a fragment injected again picks up
    // whatever the providers return at that point.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(JoinFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the fragment's field directly, so that field must be visible from this package.
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(JoinFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
