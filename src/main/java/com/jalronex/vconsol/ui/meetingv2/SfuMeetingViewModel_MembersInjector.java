/*
 * Fills three fields of SfuMeetingViewModel: its branding configuration, theming configuration and
 * MeetingApis. The constructor and create keep one provider for each. Every injectMembers call
 * fetches a value from all three providers, in the order branding, theming, then meeting APIs, and
 * assigns each one through a matching static setter. Callers can use those setters on their own to
 * set a single field, for example with a value of their own in a test.
 */
package com.jalronex.vconsol.ui.meetingv2;

import com.jalronex.vconsol.api.MeetingApis;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SfuMeetingViewModel_MembersInjector implements MembersInjector<SfuMeetingViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<MeetingApis> meetingApisProvider;

  /**
   * The parameter order here matches create and the order of the provider fields, so arguments
   * passed by position must follow branding, theming, then meeting APIs.
   */
  public SfuMeetingViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<MeetingApis> meetingApisProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.meetingApisProvider = meetingApisProvider;
  }

  public static MembersInjector<SfuMeetingViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<MeetingApis> meetingApisProvider) {
    return new SfuMeetingViewModel_MembersInjector(brandingConfigurationProvider, themingConfigurationProvider, meetingApisProvider);
  }

  @Override
  public void injectMembers(SfuMeetingViewModel instance) {
    // Each get runs again on every injection, so whether instances share one value depends on how
    // the provider is bound.
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectMeetingApis(instance, meetingApisProvider.get());
  }

  public static void injectBrandingConfiguration(SfuMeetingViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  public static void injectThemingConfiguration(SfuMeetingViewModel instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  public static void injectMeetingApis(SfuMeetingViewModel instance, MeetingApis meetingApis) {
    // All three setters write the fields directly, so those fields must stay non-private and
    // visible from this package.
    instance.meetingApis = meetingApis;
  }
}
