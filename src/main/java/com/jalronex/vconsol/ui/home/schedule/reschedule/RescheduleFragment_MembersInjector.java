/*
 * A Dagger members injector that fills RescheduleFragment's themingConfiguration field from a
 * Provider. injectMembers asks the provider for a value on each call and hands it to the static
 * setter. The setter assigns the field directly.
 */
package com.jalronex.vconsol.ui.home.schedule.reschedule;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RescheduleFragment_MembersInjector implements MembersInjector<RescheduleFragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public RescheduleFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<RescheduleFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new RescheduleFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(RescheduleFragment instance) {
    // Each injected fragment triggers a new provider lookup. Whether the same instance comes back
    // depends on the provider's binding.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(RescheduleFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
