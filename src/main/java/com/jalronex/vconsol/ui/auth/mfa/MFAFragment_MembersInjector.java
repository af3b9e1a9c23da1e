/*
 * Sets the one injected field of an MFAFragment, its theming configuration, taking it from the
 * provider each time injectMembers runs. The static setter assigns the field directly and can be
 * used on its own, without a provider.
 */
package com.jalronex.vconsol.ui.auth.mfa;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MFAFragment_MembersInjector implements MembersInjector<MFAFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public MFAFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<MFAFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new MFAFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(MFAFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Writes the fragment's field directly, so that field must stay visible to this package.
  public static void injectThemingConfiguration(MFAFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
