/*
 * Builds an AuthenticationViewModel in two steps. get() creates a bare instance through the
 * no-argument constructor, then sets its AuthApiServices field through
 * AuthenticationViewModel_MembersInjector's static setter. The view model's constructor therefore
 * runs before apiServices is set.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public AuthenticationViewModel_Factory(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // A view model from newInstance alone has no apiServices; only get() supplies it.
    AuthenticationViewModel instance = newInstance();
    AuthenticationViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static AuthenticationViewModel_Factory create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new AuthenticationViewModel_Factory(apiServicesProvider);
  }

  public static AuthenticationViewModel newInstance() {
    return new AuthenticationViewModel();
  }
}
