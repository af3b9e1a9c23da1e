/*
 * Fills the themingConfiguration field of a PermissionCustomDialog from a Dagger Provider.
 * create() or the constructor stores the provider, and injectMembers later fetches a value and
 * passes it to the static setter. The setter assigns the field directly, so the dialog must keep
 * that field non-private.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionCustomDialog_MembersInjector implements MembersInjector<PermissionCustomDialog> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public PermissionCustomDialog_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<PermissionCustomDialog> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new PermissionCustomDialog_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(PermissionCustomDialog instance) {
    // The provider is queried at each injection, not when this injector is built, so every dialog
    // gets whatever the binding supplies at that moment.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(PermissionCustomDialog instance,
      ThemingConfiguration themingConfiguration) {
    // The setter does no null check, so a null argument leaves the field null.
    instance.themingConfiguration = themingConfiguration;
  }
}
