/*
 * Builds BroadcastDialogViewModelV2 instances. get creates one through the no-argument constructor
 * and then sets brandingConfiguration through the members injector's static method, so the
 * dependency arrives after construction rather than as an argument.
 */
package com.jalronex.vconsol.ui.meetingv2.broadcastv2;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadcastDialogViewModelV2_Factory implements Factory<BroadcastDialogViewModelV2> {
  // This provider is read once for each view model built by get.
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public BroadcastDialogViewModelV2_Factory(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public BroadcastDialogViewModelV2 get() {
    // The field is set only after newInstance returns, so the constructor runs before
    // brandingConfiguration is filled by this factory.
    BroadcastDialogViewModelV2 instance = newInstance();
    BroadcastDialogViewModelV2_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static BroadcastDialogViewModelV2_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new BroadcastDialogViewModelV2_Factory(brandingConfigurationProvider);
  }

  // Builds an instance without setting brandingConfiguration. Callers of this method must inject
  // the field themselves.
  public static BroadcastDialogViewModelV2 newInstance() {
    return new BroadcastDialogViewModelV2();
  }
}
