/*
 * Dagger members injector that sets the themingConfiguration field of
 * CowatchVideoViewerFragmentV2. create builds a new injector around a provider, and injectMembers
 * asks that provider for one value per call and passes it to the static setter.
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
public final class CowatchVideoViewerFragmentV2_MembersInjector implements MembersInjector<CowatchVideoViewerFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchVideoViewerFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchVideoViewerFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchVideoViewerFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchVideoViewerFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Writes the field directly instead of through a setter, so themingConfiguration must stay
  // non-private and visible within this package; the value is stored as passed.
  public static void injectThemingConfiguration(CowatchVideoViewerFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
