/*
 * Sets the apiServices field of an existing WelcomScreenViewModel. injectMembers reads the stored
 * provider once per call and passes the value to the static setter, which
 * WelcomScreenViewModel_Factory also calls directly after construction.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomScreenViewModel_MembersInjector implements MembersInjector<WelcomScreenViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public WelcomScreenViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<WelcomScreenViewModel> create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new WelcomScreenViewModel_MembersInjector(apiServicesProvider);
  }

  @Override
  public void injectMembers(WelcomScreenViewModel instance) {
    // A fresh get() on every injection, so whether two view models share one AuthApiServices
    // depends on the provider's scope.
    injectApiServices(instance, apiServicesProvider.get());
  }

  // Direct field write with no null check; the field must be reachable from this package.
  public static void injectApiServices(WelcomScreenViewModel instance,
      AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
