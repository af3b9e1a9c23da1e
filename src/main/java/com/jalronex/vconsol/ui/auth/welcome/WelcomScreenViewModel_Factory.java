/*
 * Creates WelcomScreenViewModel instances. get() builds one with the no-argument constructor, then
 * sets its apiServices field through WelcomScreenViewModel_MembersInjector, drawing a new value
 * from the provider each time.
 */
package com.jalronex.vconsol.ui.auth.welcome;

import com.jalronex.vconsol.api.AuthApiServices;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomScreenViewModel_Factory implements Factory<WelcomScreenViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  public WelcomScreenViewModel_Factory(Provider<AuthApiServices> apiServicesProvider) {
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public WelcomScreenViewModel get() {
    // The field is filled after construction, so the view model's constructor cannot rely on
    // apiServices.
    WelcomScreenViewModel instance = newInstance();
    WelcomScreenViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static WelcomScreenViewModel_Factory create(
      Provider<AuthApiServices> apiServicesProvider) {
    return new WelcomScreenViewModel_Factory(apiServicesProvider);
  }

  public static WelcomScreenViewModel newInstance() {
    return new WelcomScreenViewModel();
  }
}
