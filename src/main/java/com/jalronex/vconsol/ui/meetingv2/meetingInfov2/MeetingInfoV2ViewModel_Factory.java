/*
 * Builds MeetingInfoV2ViewModel objects for Dagger. get constructs one with the no-argument
 * constructor, then sets baseUrl and brandingConfiguration through
 * MeetingInfoV2ViewModel_MembersInjector's static setters, taking a fresh value from each
 * provider.
 */
package com.jalronex.vconsol.ui.meetingv2.meetingInfov2;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingInfoV2ViewModel_Factory implements Factory<MeetingInfoV2ViewModel> {
  /**
   * Source of the string that the members injector binds under the name baseUrl.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public MeetingInfoV2ViewModel_Factory(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public MeetingInfoV2ViewModel get() {
    MeetingInfoV2ViewModel instance = newInstance();
    // Fields are set after construction, so the view model's constructor sees both baseUrl and
    // brandingConfiguration still null.
    MeetingInfoV2ViewModel_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    MeetingInfoV2ViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static MeetingInfoV2ViewModel_Factory create(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new MeetingInfoV2ViewModel_Factory(baseUrlProvider, brandingConfigurationProvider);
  }

  /**
   * Plain construction with no fields set; callers using it directly must inject the two fields
   * themselves.
   */
  public static MeetingInfoV2ViewModel newInstance() {
    return new MeetingInfoV2ViewModel();
  }
}
