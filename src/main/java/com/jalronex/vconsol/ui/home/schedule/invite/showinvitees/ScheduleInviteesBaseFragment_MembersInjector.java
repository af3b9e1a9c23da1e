/*
 * Fills three injected fields of ScheduleInviteesBaseFragment: the tablet flag, the theming
 * configuration and the branding configuration. The providers given to the constructor or to
 * create are kept in final fields. injectMembers reads one value from each provider and hands it
 * to a static setter, which writes straight into the fragment's field.
 */
package com.jalronex.vconsol.ui.home.schedule.invite.showinvitees;

import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ScheduleInviteesBaseFragment_MembersInjector implements MembersInjector<ScheduleInviteesBaseFragment> {
  /**
   * Holds a boxed Boolean that is unboxed when passed to injectIsTablet, so a null value here
   * throws NullPointerException.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public ScheduleInviteesBaseFragment_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.isTabletProvider = isTabletProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<ScheduleInviteesBaseFragment> create(
      Provider<Boolean> isTabletProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new ScheduleInviteesBaseFragment_MembersInjector(isTabletProvider, themingConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(ScheduleInviteesBaseFragment instance) {
    // Fields are set in the order tablet flag, theming, branding, with one get call on each
    // provider per injection.
    injectIsTablet(instance, isTabletProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  /**
   * The isTablet qualifier names which Boolean binding feeds this setter.
   */
  @Named("isTablet")
  public static void injectIsTablet(ScheduleInviteesBaseFragment instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectThemingConfiguration(ScheduleInviteesBaseFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }

  /**
   * Stores the branding configuration as given; nothing here checks it for null.
   */
  public static void injectBrandingConfiguration(ScheduleInviteesBaseFragment instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
