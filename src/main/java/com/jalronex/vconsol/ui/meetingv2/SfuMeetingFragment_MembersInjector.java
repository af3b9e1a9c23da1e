/*
 * Fills the brandingConfiguration field of a SfuMeetingFragment for Dagger. create wraps a
 * Provider. On each call, injectMembers asks the provider for a value and passes it to the static
 * injectBrandingConfiguration, which assigns the field.
 */
package com.jalronex.vconsol.ui.meetingv2;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SfuMeetingFragment_MembersInjector implements MembersInjector<SfuMeetingFragment> {
  // Queried on every injection, not once when this injector is built.
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public SfuMeetingFragment_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<SfuMeetingFragment> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new SfuMeetingFragment_MembersInjector(brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(SfuMeetingFragment instance) {
    // Calls get() each time. Whether fragments share one BrandingConfiguration therefore depends
    // on how the provider is scoped.
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectBrandingConfiguration(SfuMeetingFragment instance,
      BrandingConfiguration brandingConfiguration) {
    // Writes the field directly, so the field has to stay non-private and visible from this
    // package.
    instance.brandingConfiguration = brandingConfiguration;
  }
}
