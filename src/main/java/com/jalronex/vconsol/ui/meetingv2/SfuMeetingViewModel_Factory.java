/*
 * Builds SfuMeetingViewModel instances for Dagger. get creates one with the no-argument
 * constructor, then fills its branding configuration, theming configuration and MeetingApis fields
 * from three providers through SfuMeetingViewModel_MembersInjector. create and the constructor
 * only keep the providers; nothing is fetched until get runs.
 */
package com.jalronex.vconsol.ui.meetingv2;

import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SfuMeetingViewModel_Factory implements Factory<SfuMeetingViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<MeetingApis> meetingApisProvider;

  public SfuMeetingViewModel_Factory(Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<MeetingApis> meetingApisProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.meetingApisProvider = meetingApisProvider;
  }

  @Override
  public SfuMeetingViewModel get() {
    // The fields are set only after construction. Code in the ViewModel's constructor or field
    // initializers therefore sees them unset.
    SfuMeetingViewModel instance = newInstance();
    SfuMeetingViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    SfuMeetingViewModel_MembersInjector.injectThemingConfiguration(instance, themingConfigurationProvider.get());
    // Each get() asks every provider again, so each new ViewModel receives whatever those
    // providers hand out at that moment.
    SfuMeetingViewModel_MembersInjector.injectMeetingApis(instance, meetingApisProvider.get());
    return instance;
  }

  public static SfuMeetingViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<MeetingApis> meetingApisProvider) {
    return new SfuMeetingViewModel_Factory(brandingConfigurationProvider, themingConfigurationProvider, meetingApisProvider);
  }

  // Returns a ViewModel with no fields injected. Callers other than get must inject the fields
  // themselves.
  public static SfuMeetingViewModel newInstance() {
    return new SfuMeetingViewModel();
  }
}
