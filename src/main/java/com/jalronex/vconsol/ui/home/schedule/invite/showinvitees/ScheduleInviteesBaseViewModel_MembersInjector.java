/*
 * Sets the brandingConfiguration field of ScheduleInviteesBaseViewModel from a stored provider.
 * injectMembers fetches one value per call and delegates to the static
 * injectBrandingConfiguration. ScheduleInviteesBaseViewModel_Factory also calls that setter right
 * after building a new instance.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleInviteesBaseViewModel_MembersInjector implements MembersInjector<ScheduleInviteesBaseViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleInviteesBaseViewModel_MembersInjector(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<ScheduleInviteesBaseViewModel> create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleInviteesBaseViewModel_MembersInjector(brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleInviteesBaseViewModel instance) {
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  public static void injectBrandingConfiguration(ScheduleInviteesBaseViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    // This is a direct field write, so brandingConfiguration must be visible from this package,
    // and a second call replaces the earlier value.
    instance.brandingConfiguration = brandingConfiguration;
  }
}
