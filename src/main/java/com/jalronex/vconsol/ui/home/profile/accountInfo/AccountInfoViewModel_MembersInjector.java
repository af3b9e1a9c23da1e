/*
 * Sets the three injected fields of an AccountInfoViewModel by direct assignment, in the order
 * isTablet, profileConfiguration, homeApis. injectMembers draws one value from each provider per
 * call and passes it to the matching static setter. AccountInfoViewModel_Factory calls the same
 * setters after building an instance itself.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class AccountInfoViewModel_MembersInjector implements MembersInjector<AccountInfoViewModel> {
  /**
   * Holds a boxed Boolean that is unboxed when passed to injectIsTablet, so a null from this
   * provider throws NullPointerException in injectMembers.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  public AccountInfoViewModel_MembersInjector(Provider<Boolean> isTabletProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    this.isTabletProvider = isTabletProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<AccountInfoViewModel> create(Provider<Boolean> isTabletProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    return new AccountInfoViewModel_MembersInjector(isTabletProvider, profileConfigurationProvider, homeApisProvider);
  }

  @Override
  public void injectMembers(AccountInfoViewModel instance) {
    injectIsTablet(instance, isTabletProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
  }

  /**
   * The isTablet name qualifier selects the boolean bound under that name rather than any
   * unqualified Boolean.
   */
  @Named("isTablet")
  public static void injectIsTablet(AccountInfoViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectProfileConfiguration(AccountInfoViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  /**
   * Assigns as given, with no null check; repeated calls overwrite the previous value.
   */
  public static void injectHomeApis(AccountInfoViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }
}
