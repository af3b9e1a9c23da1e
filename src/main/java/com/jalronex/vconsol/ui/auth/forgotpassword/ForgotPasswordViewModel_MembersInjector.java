/*
 * Sets ForgotPasswordViewModel's apiServices field from a Provider. injectMembers fetches a value
 * on each call and delegates to the static injectApiServices, which the view model factory also
 * calls right after construction.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new ForgotPasswordViewModel_MembersInjector(apiServicesProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectApiServices(ForgotPasswordViewModel instance,
      AuthApiServices apiServices) {
    // A direct assignment with no null check, so the field must be accessible from this package.
    instance.apiServices = apiServices;
  }
}
