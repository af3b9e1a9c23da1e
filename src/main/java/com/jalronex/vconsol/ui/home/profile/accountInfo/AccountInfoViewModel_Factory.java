/*
 * Creates an AccountInfoViewModel with its no-argument constructor. It then sets isTablet,
 * profileConfiguration and homeApis, in that order, through the static setters of
 * AccountInfoViewModel_MembersInjector. Each get call draws one value from every provider, and
 * nothing is cached here. create only wraps the three providers, and newInstance returns an object
 * with no fields set.
 */
package com.jalronex.vconsol.ui.home.profile.accountInfo;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoViewModel_Factory implements Factory<AccountInfoViewModel> {
  /**
   * The boxed Boolean is unboxed when passed to injectIsTablet, so a null from this provider
   * throws NullPointerException in get.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<HomeApis> homeApisProvider;

  public AccountInfoViewModel_Factory(Provider<Boolean> isTabletProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    this.isTabletProvider = isTabletProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public AccountInfoViewModel get() {
    // Injection follows construction, so the constructor runs before any of the three fields is
    // assigned.
    AccountInfoViewModel instance = newInstance();
    AccountInfoViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    AccountInfoViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    AccountInfoViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static AccountInfoViewModel_Factory create(Provider<Boolean> isTabletProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<HomeApis> homeApisProvider) {
    return new AccountInfoViewModel_Factory(isTabletProvider, profileConfigurationProvider, homeApisProvider);
  }

  public static AccountInfoViewModel newInstance() {
    return new AccountInfoViewModel();
  }
}
