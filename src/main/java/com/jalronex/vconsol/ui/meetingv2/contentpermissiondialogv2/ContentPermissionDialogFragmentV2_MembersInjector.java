/*
 * Fills the themingConfiguration field of a ContentPermissionDialogFragmentV2. injectMembers draws
 * a value from the provider each time it is called and passes it to the static
 * injectThemingConfiguration, which can also be called on its own to set the field.
 */
package com.jalronex.vconsol.ui.meetingv2.contentpermissiondialogv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContentPermissionDialogFragmentV2_MembersInjector implements MembersInjector<ContentPermissionDialogFragmentV2> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ContentPermissionDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ContentPermissionDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ContentPermissionDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ContentPermissionDialogFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ContentPermissionDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // Plain field assignment, so the fragment's field cannot be private, and this has to run
    // before the fragment reads the field.
    instance.themingConfiguration = themingConfiguration;
  }
}
