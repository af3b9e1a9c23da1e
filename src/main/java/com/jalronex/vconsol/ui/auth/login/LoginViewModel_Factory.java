/*
 * Creates LoginViewModel instances for the dependency graph. get builds the view model with its
 * no-argument constructor, then uses LoginViewModel_MembersInjector's static setters to fill five
 * fields from the held providers: auth and home API services, shared preferences, profile
 * configuration and branding configuration. Because injection happens after construction, the view
 * model's constructor cannot rely on any of these fields.
 */
package com.jalronex.vconsol.ui.auth.login;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public LoginViewModel_Factory(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  // Each call returns a new instance and pulls from each provider again, so whether instances
  // share dependencies depends on how those providers are scoped.
  @Override
  public LoginViewModel get() {
    LoginViewModel instance = newInstance();
    LoginViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    LoginViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    LoginViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    LoginViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    LoginViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  // Static factory matching the constructor, taking the same five providers in the same order.
  public static LoginViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new LoginViewModel_Factory(apiServicesProvider, homeApisProvider, sharedPreferencesProvider, profileConfigurationProvider, brandingConfigurationProvider);
  }

  // Constructs without dependencies; a caller that uses this directly must inject the fields
  // itself.
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
