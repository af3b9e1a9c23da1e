/*
 * Creates MFAViewModel instances by calling the no-argument constructor, then assigning three
 * fields through MFAViewModel_MembersInjector's static setters: auth API services, home APIs and
 * profile configuration. Unlike the login view model, it receives no shared preferences or
 * branding configuration. The constructor therefore runs before any dependency is present.
 */
package com.jalronex.vconsol.ui.auth.mfa;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MFAViewModel_Factory implements Factory<MFAViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public MFAViewModel_Factory(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  // Builds a new view model on every call and asks each provider again, in the order auth
  // services, home APIs, then profile configuration.
  @Override
  public MFAViewModel get() {
    MFAViewModel instance = newInstance();
    MFAViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    MFAViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    MFAViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    return instance;
  }

  public static MFAViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new MFAViewModel_Factory(apiServicesProvider, homeApisProvider, profileConfigurationProvider);
  }

  public static MFAViewModel newInstance() {
    return new MFAViewModel();
  }
}
