/*
 * Dagger members injector that sets the themingConfiguration field of
 * CowatchImageViewerFragmentV2. create builds a new injector around a provider, and injectMembers
 * draws one value from it per call and hands that value to the static setter.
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
public final class CowatchImageViewerFragmentV2_MembersInjector implements MembersInjector<CowatchImageViewerFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchImageViewerFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchImageViewerFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchImageViewerFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchImageViewerFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Writes the field directly, so themingConfiguration has to stay non-private and reachable from
  // this package; whatever value is passed, null included, is stored as is.
  public static void injectThemingConfiguration(CowatchImageViewerFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
