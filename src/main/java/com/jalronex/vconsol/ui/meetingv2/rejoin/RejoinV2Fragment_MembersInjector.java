/*
 * Fills a RejoinV2Fragment's themingConfiguration and brandingConfiguration fields from two
 * providers. create only wraps the providers. injectMembers asks each provider for a value at call
 * time, theming first and then branding, and assigns each one straight to the fragment's field.
 * The static inject methods set one field from a value the caller already has.
 */
package com.jalronex.vconsol.ui.meetingv2.rejoin;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RejoinV2Fragment_MembersInjector implements MembersInjector<RejoinV2Fragment> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches a fresh value.
   */
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public RejoinV2Fragment_MembersInjector(Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<RejoinV2Fragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new RejoinV2Fragment_MembersInjector(themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(RejoinV2Fragment instance) {
    // Theming is fetched and assigned before branding.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2Fragment.themingConfiguration")
  public static void injectThemingConfiguration(RejoinV2Fragment instance,
      ThemingConfiguration themingConfiguration) {
    // A direct field assignment, so the field has to be reachable from this package.
    instance.themingConfiguration = themingConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.meetingv2.rejoin.RejoinV2Fragment.brandingConfiguration")
  public static void injectBrandingConfiguration(RejoinV2Fragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
