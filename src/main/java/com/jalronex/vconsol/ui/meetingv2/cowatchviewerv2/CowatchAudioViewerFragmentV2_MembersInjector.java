/*
 * Dagger members injector that fills the themingConfiguration field of
 * CowatchAudioViewerFragmentV2. create wraps a provider in a new injector, and injectMembers asks
 * that provider for one value per call and passes it to the static setter.
 */
package com.jalronex.vconsol.ui.meetingv2.cowatchviewerv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CowatchAudioViewerFragmentV2_MembersInjector implements MembersInjector<CowatchAudioViewerFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchAudioViewerFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchAudioViewerFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchAudioViewerFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchAudioViewerFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Assigns the field directly rather than through a setter, so themingConfiguration must stay
  // non-private and visible within this package; the value is stored exactly as passed.
  public static void injectThemingConfiguration(CowatchAudioViewerFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
