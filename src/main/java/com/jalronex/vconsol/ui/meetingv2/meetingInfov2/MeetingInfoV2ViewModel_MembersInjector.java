/*
 * Fills a MeetingInfoV2ViewModel's baseUrl and brandingConfiguration from two Dagger providers.
 * injectMembers draws one value from each provider and passes it to the matching static setter.
 * MeetingInfoV2ViewModel_Factory calls those same setters right after construction, so both paths
 * assign the fields identically.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class MeetingInfoV2ViewModel_MembersInjector implements MembersInjector<MeetingInfoV2ViewModel> {
  private final Provider<String> baseUrlProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public MeetingInfoV2ViewModel_MembersInjector(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<MeetingInfoV2ViewModel> create(
      Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new MeetingInfoV2ViewModel_MembersInjector(baseUrlProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(MeetingInfoV2ViewModel instance) {
    // Neither setter reads the other field, so the order of these two calls does not change the
    // result.
    injectBaseUrl(instance, baseUrlProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  @Named("baseUrl")
  public static void injectBaseUrl(MeetingInfoV2ViewModel instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectBrandingConfiguration(MeetingInfoV2ViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    // Like baseUrl, this field is written directly and must stay reachable from this package.
    instance.brandingConfiguration = brandingConfiguration;
  }
}
