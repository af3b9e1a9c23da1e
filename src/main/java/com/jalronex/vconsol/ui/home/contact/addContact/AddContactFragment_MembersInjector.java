/*
 * Sets the themingConfiguration field of an AddContactFragment from a stored provider. The
 * constructor or create() keeps the provider. injectMembers() fetches a value on every call and
 * passes it to the static setter, which other code can also call with a value it already holds.
 */
package com.jalronex.vconsol.ui.home.contact.addContact;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddContactFragment_MembersInjector implements MembersInjector<AddContactFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public AddContactFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<AddContactFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new AddContactFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(AddContactFragment instance) {
    // A new provider lookup happens on each call, so injecting twice may assign a different
    // object, depending on the provider's scope.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(AddContactFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Direct field access from this class requires the field to be non-private.
    instance.themingConfiguration = themingConfiguration;
  }
}
