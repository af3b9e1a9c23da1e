/*
 * Sets the AuthApiServices field of an AuthenticationViewModel. injectMembers fetches a value from
 * the stored provider on every call and hands it to the static injectApiServices.
 * AuthenticationViewModel_Factory also calls that setter directly, right after it constructs the
 * view model.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationViewModel_MembersInjector implements MembersInjector<AuthenticationViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public AuthenticationViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<AuthenticationViewModel> create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new AuthenticationViewModel_MembersInjector(apiServicesProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectApiServices(AuthenticationViewModel instance,
      AuthApiServices apiServices) {
    // Plain field write with no null check; whatever the provider returns is stored as is.
    instance.apiServices = apiServices;
  }
}
