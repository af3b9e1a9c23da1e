/*
 * Creates ScheduleInviteesBaseViewModel instances. get calls the no-argument constructor, then
 * sets brandingConfiguration through ScheduleInviteesBaseViewModel_MembersInjector, reading the
 * provider once per instance.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleInviteesBaseViewModel_Factory implements Factory<ScheduleInviteesBaseViewModel> {
  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleInviteesBaseViewModel_Factory(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public ScheduleInviteesBaseViewModel get() {
    ScheduleInviteesBaseViewModel instance = newInstance();
    // Injection happens after construction, so the view model's constructor runs while
    // brandingConfiguration is still unset.
    ScheduleInviteesBaseViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  /**
   * Wraps the provider in a new factory on each call; nothing is cached.
   */
  public static ScheduleInviteesBaseViewModel_Factory create(
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleInviteesBaseViewModel_Factory(brandingConfigurationProvider);
  }

  public static ScheduleInviteesBaseViewModel newInstance() {
    return new ScheduleInviteesBaseViewModel();
  }
}
