/*
 * Assigns a ThemingConfiguration to a BroadcastDialogFragmentV2 from a Provider that is kept for
 * later. Each injectMembers call reads the provider once and then writes the field through the
 * static helper.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastDialogFragmentV2_MembersInjector implements MembersInjector<BroadcastDialogFragmentV2> {
  /**
   * The provider is held instead of a value, so the resolution is deferred until a fragment is
   * injected.
   */
  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public BroadcastDialogFragmentV2_MembersInjector(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<BroadcastDialogFragmentV2> create(
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new BroadcastDialogFragmentV2_MembersInjector(themingConfigurationProvider);
  }

  @Override
  public void injectMembers(BroadcastDialogFragmentV2 instance) {
    // The provider is asked once per fragment, at injection time rather than at construction.
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * This helper is static so it can be called without an injector instance. Because it assigns the
   * field directly, that field must not be private.
   */
  public static void injectThemingConfiguration(BroadcastDialogFragmentV2 instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
