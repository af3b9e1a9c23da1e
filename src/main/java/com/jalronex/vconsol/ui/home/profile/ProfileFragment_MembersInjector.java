/*
 * Injects ProfileFragment's profile, theming and branding configuration fields by assigning each
 * one directly from its own Provider.
 */
package com.jalronex.vconsol.ui.home.profile;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  // Each Provider is asked for a fresh value on every injectMembers call, so sharing between
  // fragments depends on how each binding is scoped.
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ProfileFragment_MembersInjector(profileConfigurationProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The fields are assigned profile first, then theming, then branding; each assignment is
    // independent, so none of them relies on another already being set.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.ProfileFragment.profileConfiguration")
  public static void injectProfileConfiguration(ProfileFragment instance,
      ProfileConfiguration profileConfiguration) {
    // The direct write from this package requires ProfileFragment.profileConfiguration to be
    // non-private and ProfileFragment to stay in this package; the same holds for the theming and
    // branding fields below.
    instance.profileConfiguration = profileConfiguration;
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.ProfileFragment.themingConfiguration")
  public static void injectThemingConfiguration(ProfileFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  // The signature string names the field by its fully qualified name, so renaming the field in
  // ProfileFragment means this method and its annotation must change together.
  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.profile.ProfileFragment.brandingConfiguration")
  public static void injectBrandingConfiguration(ProfileFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
