/*
 * Fills the themingConfiguration field of a CowatchPdfShareFragmentV2. injectMembers asks the
 * provider for a value on each call and hands it to the static injectThemingConfiguration, which
 * can also be called directly to set the field.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchsharev2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CowatchPdfShareFragmentV2_MembersInjector implements MembersInjector<CowatchPdfShareFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchPdfShareFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchPdfShareFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchPdfShareFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchPdfShareFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(CowatchPdfShareFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // Plain field assignment, so the fragment's field cannot be private, and this has to run
    // before the fragment reads the field.
    instance.themingConfiguration = themingConfiguration;
  }
}
