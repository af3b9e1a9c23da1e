/*
 * Creates a SecureOtpVerificationViewModel in two steps: it calls the no-argument constructor,
 * then sets the API service field from the provider using the members injector's static helper.
 * The create method only wraps the constructor.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureOtpVerificationViewModel_Factory implements Factory<SecureOtpVerificationViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public SecureOtpVerificationViewModel_Factory(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SecureOtpVerificationViewModel get() {
    SecureOtpVerificationViewModel instance = newInstance();
    // The field is filled after construction, so the view model's constructor cannot use
    // apiServices yet.
    SecureOtpVerificationViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static SecureOtpVerificationViewModel_Factory create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new SecureOtpVerificationViewModel_Factory(apiServicesProvider);
  }

  // Returns an object whose apiServices is still unset; only get() adds the injection.
  public static SecureOtpVerificationViewModel newInstance() {
    return new SecureOtpVerificationViewModel();
  }
}
