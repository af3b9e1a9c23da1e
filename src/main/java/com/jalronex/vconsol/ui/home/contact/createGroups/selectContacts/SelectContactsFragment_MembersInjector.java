/*
 * Gives a SelectContactsFragment its ThemingConfiguration. injectMembers fetches a value from the
 * provider on each call and writes it into the fragment's themingConfiguration field through the
 * static helper. Because the field is assigned directly, it must be visible from this package.
 */
package com.jalronex.vconsol.ui.home.contact.createGroups.selectContacts;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectContactsFragment_MembersInjector implements MembersInjector<SelectContactsFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public SelectContactsFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<SelectContactsFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new SelectContactsFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(SelectContactsFragment instance) {
    // The provider is queried for every fragment injected, so whether fragments share one
    // configuration depends on how the provider is scoped.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(SelectContactsFragment instance,
      ThemingConfiguration themingConfiguration) {
    // A plain field write with no setter; the value is not checked for null.
    instance.themingConfiguration = themingConfiguration;
  }
}
