/*
 * Builds SsoJoinViewModel instances. get() calls the no-argument constructor, then sets the API
 * service fields through the static setters of SsoJoinViewModel_MembersInjector, taking a fresh
 * value from each provider on every call, so each get() returns a new view model.
 */
package com.jalronex.vconsol.ui.auth.sso.ssojoin;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoJoinViewModel_Factory implements Factory<SsoJoinViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  public SsoJoinViewModel_Factory(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public SsoJoinViewModel get() {
    // The view model is constructed without arguments and its fields are set afterwards, so inside
    // its constructor apiServices and homeApis are still unset.
    SsoJoinViewModel instance = newInstance();
    SsoJoinViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    SsoJoinViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    return instance;
  }

  public static SsoJoinViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider) {
    return new SsoJoinViewModel_Factory(apiServicesProvider, homeApisProvider);
  }

  // Creates the bare object only; a caller using this directly must set apiServices and homeApis
  // itself.
  public static SsoJoinViewModel newInstance() {
    return new SsoJoinViewModel();
  }
}
