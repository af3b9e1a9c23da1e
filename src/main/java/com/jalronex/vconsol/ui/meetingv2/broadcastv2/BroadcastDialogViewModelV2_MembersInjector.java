/*
 * Sets the brandingConfiguration field of a BroadcastDialogViewModelV2 from a stored Provider. The
 * view model factory calls the static helper directly, while injectMembers reads the provider once
 * per instance and then uses the same helper.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BroadcastDialogViewModelV2_MembersInjector implements MembersInjector<BroadcastDialogViewModelV2> {
  /**
   * The provider is stored unresolved, so each injection gets its current result.
   */
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public BroadcastDialogViewModelV2_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<BroadcastDialogViewModelV2> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new BroadcastDialogViewModelV2_MembersInjector(brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(BroadcastDialogViewModelV2 instance) {
    // The provider is read here, once for each view model being injected.
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  /**
   * This helper is static so the factory can set the field without building an injector. The
   * direct write means the field cannot be private.
   */
  public static void injectBrandingConfiguration(BroadcastDialogViewModelV2 instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
