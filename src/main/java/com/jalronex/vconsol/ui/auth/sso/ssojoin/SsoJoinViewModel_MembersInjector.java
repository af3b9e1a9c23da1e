/*
 * Sets the apiServices and homeApis fields of an existing SsoJoinViewModel. injectMembers pulls
 * one value from each stored provider and passes it to the static setters.
 * SsoJoinViewModel_Factory also calls those setters directly after constructing a view model, so
 * both paths write the fields the same way.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoJoinViewModel_MembersInjector implements MembersInjector<SsoJoinViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  public SsoJoinViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
  }

  public static MembersInjector<SsoJoinViewModel> create(
      Provider<AuthApiServices> apiServicesProvider, Provider<HomeApis> homeApisProvider) {
    return new SsoJoinViewModel_MembersInjector(apiServicesProvider, homeApisProvider);
  }

  @Override
  public void injectMembers(SsoJoinViewModel instance) {
    // apiServices is set before homeApis; if the first provider throws, neither field is written,
    // and if the second throws, only apiServices is.
    injectApiServices(instance, apiServicesProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
  }

  // Plain assignment without a null check; the field needs at least package visibility in
  // SsoJoinViewModel.
  public static void injectApiServices(SsoJoinViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectHomeApis(SsoJoinViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }
}
