/*
 * Fills AgendaFragment's themingConfiguration field from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectThemingConfiguration, which
 * writes the field directly. The field must therefore be accessible from this package, and the
 * fragment must already exist before injection runs.
 */
package com.jalronex.vconsol.ui.agenda;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgendaFragment_MembersInjector implements MembersInjector<AgendaFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public AgendaFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<AgendaFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new AgendaFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(AgendaFragment instance) {
    // A fresh provider lookup on each injection; whether that returns a shared instance depends on
    // the provider's scoping.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(AgendaFragment instance,
      ThemingConfiguration themingConfiguration) {
    // A plain field assignment with no null check, so a null from the provider is stored as is.
    instance.themingConfiguration = themingConfiguration;
  }
}
