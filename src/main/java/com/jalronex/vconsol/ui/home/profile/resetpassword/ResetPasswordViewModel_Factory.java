/*
 * Builds ResetPasswordViewModel instances by calling the no-argument constructor and then filling
 * the homeApis and isTablet fields through ResetPasswordViewModel_MembersInjector's static
 * setters. create wraps the two providers, and newInstance returns a bare object with neither
 * field set.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ResetPasswordViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    ResetPasswordViewModel instance = newInstance();
    ResetPasswordViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    // The Boolean from isTabletProvider is unboxed into the setter's primitive boolean parameter.
    ResetPasswordViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ResetPasswordViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ResetPasswordViewModel_Factory(homeApisProvider, isTabletProvider);
  }

  public static ResetPasswordViewModel newInstance() {
    return new ResetPasswordViewModel();
  }
}
