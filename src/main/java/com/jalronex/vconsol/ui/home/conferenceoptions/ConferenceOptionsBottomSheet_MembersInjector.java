/*
 * Dagger MembersInjector that sets the theming configuration, branding configuration and tablet
 * flag on a ConferenceOptionsBottomSheet. The three Providers are kept from construction and
 * queried only inside injectMembers, so each injection gets whatever values they supply at that
 * moment. Each value goes through a static inject method that assigns the sheet's field directly.
 * Callers can use these methods to set one field without the others.
 */
package com.jalronex.vconsol.ui.home.conferenceoptions;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConferenceOptionsBottomSheet_MembersInjector implements MembersInjector<ConferenceOptionsBottomSheet> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  // Paired with the isTablet qualifier on injectIsTablet, so it must come from the Boolean binding
  // named that way.
  private final Provider<Boolean> isTabletProvider;

  public ConferenceOptionsBottomSheet_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ConferenceOptionsBottomSheet> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ConferenceOptionsBottomSheet_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ConferenceOptionsBottomSheet instance) {
    // Fields are set in a fixed order: theming, then branding, then the tablet flag. All are set
    // before injectMembers returns.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    // Unboxing the provider's Boolean means a null value would raise NullPointerException before
    // the field is written.
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectThemingConfiguration(ConferenceOptionsBottomSheet instance,
      ThemingConfiguration themingConfiguration) {
    // Writes the field with no check, so a null from the provider is stored as is.
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectBrandingConfiguration(ConferenceOptionsBottomSheet instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  @Named("isTablet")
  public static void injectIsTablet(ConferenceOptionsBottomSheet instance, boolean isTablet) {
    // Overwrites any earlier value, so calling injectMembers again refreshes the flag from the
    // provider.
    instance.isTablet = isTablet;
  }
}
