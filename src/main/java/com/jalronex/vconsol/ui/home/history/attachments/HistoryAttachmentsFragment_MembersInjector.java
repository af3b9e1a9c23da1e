/*
 * Sets a HistoryAttachmentsFragment's themingConfiguration field through Dagger's
 * members-injection contract. Each injectMembers call asks the provider for a fresh value. Whether
 * that value is shared across fragments depends on how the provider is bound.
 */
package com.jalronex.vconsol.ui.home.history.attachments;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAttachmentsFragment_MembersInjector implements MembersInjector<HistoryAttachmentsFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public HistoryAttachmentsFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<HistoryAttachmentsFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new HistoryAttachmentsFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(HistoryAttachmentsFragment instance) {
    // The value is fetched at injection time, not when the injector is created, so each fragment
    // gets what the provider returns at that moment.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(HistoryAttachmentsFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Direct field write, so themingConfiguration must be visible in this package. It stays unset
    // until injection runs.
    instance.themingConfiguration = themingConfiguration;
  }
}
