/*
 * Sets the API service field on a SecureOtpVerificationViewModel that already exists.
 * injectMembers takes a value from the provider on each call, and the static injectApiServices is
 * also called directly by the view model factory after construction.
 */
package com.jalronex.vconsol.ui.auth.join;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureOtpVerificationViewModel_MembersInjector implements MembersInjector<SecureOtpVerificationViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public SecureOtpVerificationViewModel_MembersInjector(
      Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<SecureOtpVerificationViewModel> create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new SecureOtpVerificationViewModel_MembersInjector(apiServicesProvider);
  }

  @Override
  public void injectMembers(SecureOtpVerificationViewModel instance) {
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectApiServices(SecureOtpVerificationViewModel instance,
      AuthApiServices apiServices) {
    // Direct assignment without a null check; it replaces any earlier value.
    instance.apiServices = apiServices;
  }
}
