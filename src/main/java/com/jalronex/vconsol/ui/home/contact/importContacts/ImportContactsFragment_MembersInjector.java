/*
 * Fills an ImportContactsFragment's theming configuration from a provider: injectMembers fetches a
 * value and hands it to the static setter, which writes the field directly.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportContactsFragment_MembersInjector implements MembersInjector<ImportContactsFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ImportContactsFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ImportContactsFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ImportContactsFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ImportContactsFragment instance) {
    // A value is fetched from the provider on every call; whether it is a fresh object depends on
    // how ThemingConfiguration is bound.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.jalronex.vconsol.ui.home.contact.importContacts.ImportContactsFragment.themingConfiguration")
  public static void injectThemingConfiguration(ImportContactsFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Direct assignment, so the field must be at least package-visible in ImportContactsFragment.
    instance.themingConfiguration = themingConfiguration;
  }
}
