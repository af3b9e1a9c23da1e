/*
 * Supplies an UnmutePermissionDialogFragmentV2 with its ThemingConfiguration. The injector keeps a
 * Dagger provider and, on each injectMembers call, takes one value from it and hands it to the
 * static setter. Code that already holds a value can call that setter itself.
 */
package com.jalronex.vconsol.ui.meetingv2.unmutepermission;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnmutePermissionDialogFragmentV2_MembersInjector implements MembersInjector<UnmutePermissionDialogFragmentV2> {
  // Read once per injectMembers call, never at construction, so the provider may still be unready
  // when this injector is built.
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public UnmutePermissionDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<UnmutePermissionDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new UnmutePermissionDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(UnmutePermissionDialogFragmentV2 instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(UnmutePermissionDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    // Direct field access means the dialog's themingConfiguration field must be visible within
    // this package; a null value is stored as is.
    instance.themingConfiguration = themingConfiguration;
  }
}
