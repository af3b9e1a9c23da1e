/*
 * Creates ForgotPasswordViewModel instances for Dagger. get constructs the view model with its
 * no-argument constructor, then sets apiServices through the members injector. In that order,
 * apiServices is still null inside the constructor, and newInstance alone returns an object whose
 * apiServices is not set.
 */
package com.jalronex.vconsol.ui.auth.forgotpassword;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public ForgotPasswordViewModel_Factory(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    ForgotPasswordViewModel instance = newInstance();
    // Injection has to follow construction, and each get call pulls a value from the provider
    // again.
    ForgotPasswordViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new ForgotPasswordViewModel_Factory(apiServicesProvider);
  }

  public static ForgotPasswordViewModel newInstance() {
    return new ForgotPasswordViewModel();
  }
}
