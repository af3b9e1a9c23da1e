/*
 * Fills the content upload preview fragment's themingConfiguration field during injection.
 * injectMembers asks the provider for a value each time it runs and hands it to the static setter,
 * which can also be called on its own with a value already obtained.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentuploadPreviewFragmentV2_MembersInjector implements MembersInjector<ContentuploadPreviewFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ContentuploadPreviewFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ContentuploadPreviewFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ContentuploadPreviewFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ContentuploadPreviewFragmentV2 instance) {
    // The provider is read here, at injection time, not when this injector is created.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ContentuploadPreviewFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
