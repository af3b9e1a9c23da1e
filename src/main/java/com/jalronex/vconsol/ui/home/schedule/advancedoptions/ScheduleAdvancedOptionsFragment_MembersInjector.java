/*
 * Fills three fields of ScheduleAdvancedOptionsFragment through Dagger member injection: a tablet
 * flag bound under the name isTablet, the theming configuration and the branding configuration.
 * The constructor keeps one provider per field, and injectMembers reads each provider once per
 * call and passes the value to a static setter that writes the field directly.
 */
package com.jalronex.vconsol.ui.home.schedule.advancedoptions;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ScheduleAdvancedOptionsFragment_MembersInjector implements MembersInjector<ScheduleAdvancedOptionsFragment> {
  /**
   * Provides a boxed Boolean that is unboxed when passed to injectIsTablet, so a null from this
   * provider would throw a NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleAdvancedOptionsFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<ScheduleAdvancedOptionsFragment> create(
      Provider<Boolean> isTabletProvider, Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleAdvancedOptionsFragment_MembersInjector(isTabletProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleAdvancedOptionsFragment instance) {
    // The static setters are public, so each field can be set on its own without a provider;
    // injectMembers just calls all three in turn.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @Named("isTablet")
  public static void injectIsTablet(ScheduleAdvancedOptionsFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectThemingConfiguration(ScheduleAdvancedOptionsFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(ScheduleAdvancedOptionsFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
