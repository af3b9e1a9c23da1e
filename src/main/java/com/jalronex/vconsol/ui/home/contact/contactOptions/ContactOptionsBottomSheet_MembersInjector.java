/*
 * Fills the themingConfiguration field of a ContactOptionsBottomSheet from a Provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectThemingConfiguration, which callers can also use directly with a ready value.
 */
package com.jalronex.vconsol.ui.home.contact.contactOptions;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactOptionsBottomSheet_MembersInjector implements MembersInjector<ContactOptionsBottomSheet> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ContactOptionsBottomSheet_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ContactOptionsBottomSheet> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ContactOptionsBottomSheet_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ContactOptionsBottomSheet instance) {
    // Whether each get call returns the same object depends on how ThemingConfiguration is scoped
    // in its binding.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ContactOptionsBottomSheet instance,
      ThemingConfiguration themingConfiguration) {
    // The field is assigned directly, so it must stay visible to this package and must not be
    // private.
    instance.themingConfiguration = themingConfiguration;
  }
}
