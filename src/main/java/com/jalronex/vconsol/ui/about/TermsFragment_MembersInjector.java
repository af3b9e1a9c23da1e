/*
 * Fills a TermsFragment's injected themingConfiguration, brandingConfiguration and isTablet
 * fields. One provider per field is kept from construction. Each injectMembers call fetches a
 * value from all three in that order and hands it to a static setter. Each setter assigns the
 * field directly, so the fragment must keep these fields visible to this package.
 */
package com.jalronex.vconsol.ui.about;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  /**
   * Yields a boxed Boolean for the tablet flag; it is unboxed to boolean when injected.
   */
  private final Provider<Boolean> isTabletProvider;

  public TermsFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<TermsFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new TermsFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    // A null from isTabletProvider would throw a NullPointerException on unboxing here, after the
    // two earlier fields were already set.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectThemingConfiguration(TermsFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(TermsFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  /**
   * The qualifier selects the Boolean bound under the name "isTablet" rather than any unqualified
   * Boolean.
   */
  @Named("isTablet")
  public static void injectIsTablet(TermsFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
