/*
 * Fills the file upload fragment's themingConfiguration field during injection. injectMembers asks
 * the provider for a value on each call and passes it to the static setter, which assigns the
 * field directly and can also be called on its own.
 */
package com.jalronex.vconsol.ui.meetingv2.chatv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUploadFragmentV2_MembersInjector implements MembersInjector<FileUploadFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public FileUploadFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<FileUploadFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new FileUploadFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(FileUploadFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(FileUploadFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
