/*
 * Fills three injected fields of a PrivacyPolicyFragment: themingConfiguration,
 * brandingConfiguration and isTablet. The constructor or create stores one provider per field.
 * injectMembers asks each provider for a value once per call, in that fixed order, and passes each
 * to its static setter. The setters write the fields directly, so those fields must not be
 * private.
 */
package com.jalronex.vconsol.ui.about;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  /**
   * Supplies the tablet flag as a boxed Boolean, which is unboxed when passed to injectIsTablet.
   */
  private final Provider<Boolean> isTabletProvider;

  public PrivacyPolicyFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new PrivacyPolicyFragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    // Unboxing the provider's Boolean into the boolean parameter throws a NullPointerException if
    // the provider returns null.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectThemingConfiguration(PrivacyPolicyFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(PrivacyPolicyFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  /**
   * The "isTablet" qualifier ties this value to the binding of that name, telling it apart from
   * any other Boolean binding.
   */
  @Named("isTablet")
  public static void injectIsTablet(PrivacyPolicyFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
