/*
 * Sets the ThemingConfiguration field of a WebinarJoinFragment. The injector stores a Dagger
 * provider, pulls one value from it per injectMembers call, and delegates the assignment to a
 * static setter. Other code can call that setter on its own.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarJoinFragment_MembersInjector implements MembersInjector<WebinarJoinFragment> {
  // No value is taken at construction; each injection asks the provider anew.
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public WebinarJoinFragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<WebinarJoinFragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new WebinarJoinFragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(WebinarJoinFragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(WebinarJoinFragment instance,
      ThemingConfiguration themingConfiguration) {
    // Direct assignment requires the fragment's field to be non-private and reachable from this
    // package; null passes through unchecked.
    instance.themingConfiguration = themingConfiguration;
  }
}
