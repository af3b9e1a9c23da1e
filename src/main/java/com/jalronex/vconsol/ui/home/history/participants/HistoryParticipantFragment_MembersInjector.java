/*
 * Fills the fragment's injected fields: the isTablet flag, the theming configuration and the
 * branding configuration. Each field has a static setter, and injectMembers takes one value from
 * each stored Provider and passes it to the matching setter, in that fixed order.
 */
package com.jalronex.vconsol.ui.home.history.participants;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryParticipantFragment_MembersInjector implements MembersInjector<HistoryParticipantFragment> {
  // Providers are kept rather than values, so each injectMembers call asks them anew.
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public HistoryParticipantFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Static factory for Dagger; it only wraps the three providers.
  public static MembersInjector<HistoryParticipantFragment> create(
      Provider<Boolean> isTabletProvider, Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new HistoryParticipantFragment_MembersInjector(isTabletProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryParticipantFragment instance) {
    // The Boolean from the provider is unboxed into the boolean parameter; a null value would
    // raise NullPointerException.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  // The @Named qualifier picks which Boolean binding supplies this flag, keeping it apart from
  // other Boolean bindings.
  @Named("isTablet")
  public static void injectIsTablet(HistoryParticipantFragment instance, boolean isTablet) {
    // Writes the field directly, so the fragment's fields must be visible within this package.
    instance.isTablet = isTablet;
  }

  public static void injectThemingConfiguration(HistoryParticipantFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(HistoryParticipantFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
