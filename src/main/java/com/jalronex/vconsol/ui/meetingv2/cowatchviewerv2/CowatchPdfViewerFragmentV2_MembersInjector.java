/*
 * Dagger members injector that fills the themingConfiguration field of CowatchPdfViewerFragmentV2.
 * create wraps a provider in a new injector, and injectMembers takes one value from that provider
 * per call and passes it to the static setter.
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
public final class CowatchPdfViewerFragmentV2_MembersInjector implements MembersInjector<CowatchPdfViewerFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public CowatchPdfViewerFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<CowatchPdfViewerFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new CowatchPdfViewerFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(CowatchPdfViewerFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Sets the field directly, so themingConfiguration must remain non-private and visible within
  // this package; the value is stored unchanged.
  public static void injectThemingConfiguration(CowatchPdfViewerFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
