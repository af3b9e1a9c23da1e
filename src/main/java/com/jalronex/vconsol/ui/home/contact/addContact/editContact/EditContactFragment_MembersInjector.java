/*
 * Injects an EditContactFragment's ThemingConfiguration through Dagger. injectMembers takes a
 * value from the provider on each call and passes it to the static helper, which assigns the
 * fragment's themingConfiguration field directly.
 */
package com.jalronex.vconsol.ui.home.contact.addContact.editContact;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditContactFragment_MembersInjector implements MembersInjector<EditContactFragment> {
  // get() runs once per injectMembers call; whether each call returns the same object depends on
  // the provider's binding.
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public EditContactFragment_MembersInjector(Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<EditContactFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new EditContactFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(EditContactFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  // Static, so code that already holds a value can set the field without a provider.
  public static void injectThemingConfiguration(EditContactFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
