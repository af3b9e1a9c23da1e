/*
 * Supplies a ReconnectionV2Fragment with its ThemingConfiguration under Dagger's MembersInjector
 * contract: create wraps the Provider, and injectMembers fetches a value on each call and passes
 * it to the static setter.
 */
package com.jalronex.vconsol.ui.meetingv2.reconnectionv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconnectionV2Fragment_MembersInjector implements MembersInjector<ReconnectionV2Fragment> {
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ReconnectionV2Fragment_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ReconnectionV2Fragment> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ReconnectionV2Fragment_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ReconnectionV2Fragment instance) {
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectThemingConfiguration(ReconnectionV2Fragment instance,
      ThemingConfiguration themingConfiguration) {
    // Direct field assignment requires themingConfiguration to stay non-private and visible from
    // this package.
    instance.themingConfiguration = themingConfiguration;
  }
}
