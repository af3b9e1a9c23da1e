/*
 * Fills the fragment's themingConfiguration field: injectMembers asks the stored Provider for a
 * value and hands it to the static injectThemingConfiguration, which assigns the field directly.
 */
package com.jalronex.vconsol.ui.home.contact.contactInitialTablet;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactInitialFragment_MembersInjector implements MembersInjector<ContactInitialFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ContactInitialFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ContactInitialFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ContactInitialFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ContactInitialFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one
    // ThemingConfiguration depends on the provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Assigns the field directly, so the field has to stay visible to this package.
  public static void injectThemingConfiguration(ContactInitialFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
