/*
 * Injects ResetPasswordViewModel's homeApis and its isTablet flag from two providers.
 * injectMembers reads both providers on each call, homeApis first. ResetPasswordViewModel_Factory
 * also uses the static setters right after it constructs the object.
 */
package com.jalronex.vconsol.ui.home.profile.resetpassword;

import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ResetPasswordViewModel_MembersInjector implements MembersInjector<ResetPasswordViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<Boolean> isTabletProvider;

  public ResetPasswordViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.isTabletProvider = isTabletProvider;
  }

  public static MembersInjector<ResetPasswordViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<Boolean> isTabletProvider) {
    return new ResetPasswordViewModel_MembersInjector(homeApisProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(ResetPasswordViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  public static void injectHomeApis(ResetPasswordViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  @Named("isTablet")
  public static void injectIsTablet(ResetPasswordViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
