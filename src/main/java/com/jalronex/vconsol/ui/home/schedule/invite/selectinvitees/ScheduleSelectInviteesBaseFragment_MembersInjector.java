/*
 * Fills two injected fields of ScheduleSelectInviteesBaseFragment: the tablet flag and the theming
 * configuration. The values come from providers passed in at construction. injectMembers pulls one
 * value from each provider per call and passes it to a static setter. The setters can also be
 * called on their own with values already in hand.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.selectinvitees;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ScheduleSelectInviteesBaseFragment_MembersInjector implements MembersInjector<ScheduleSelectInviteesBaseFragment> {
  /**
   * Holds a boxed Boolean that is unboxed when passed to injectIsTablet, so a null from this
   * provider throws NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public ScheduleSelectInviteesBaseFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  public static MembersInjector<ScheduleSelectInviteesBaseFragment> create(
      Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ScheduleSelectInviteesBaseFragment_MembersInjector(isTabletProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleSelectInviteesBaseFragment instance) {
    // The tablet flag is set first, then theming, and each provider's get runs once per injection.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  @Named("isTablet")
  public static void injectIsTablet(ScheduleSelectInviteesBaseFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectThemingConfiguration(ScheduleSelectInviteesBaseFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
