/*
 * Fills the themingConfiguration field of a CowatchImageShareFragmentV2. injectMembers asks the
 * provider for a value on each call and hands it to the static injectThemingConfiguration, which
 * other code can also call to set the field directly.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchImageShareFragmentV2_MembersInjector implements MembersInjector<CowatchImageShareFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchImageShareFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchImageShareFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchImageShareFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchImageShareFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(CowatchImageShareFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // Plain field assignment, so the fragment's field cannot be private, and this has to run
    // before the fragment reads the field.
    instance.themingConfiguration = themingConfiguration;
  }
}
