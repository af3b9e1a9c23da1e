/*
 * Injects five dependencies into an existing LoginViewModel by direct field assignment.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * LoginViewModel_Factory calls those setters itself rather than creating an instance of this
 * class. The setters write package-visible fields, so renaming a field in LoginViewModel or making
 * it private breaks them.
 */
package com.jalronex.vconsol.ui.auth.login;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  // Providers are stored rather than resolved, so dependencies are fetched at injection time and
  // not when this injector is built.
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public LoginViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider,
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

  public static MembersInjector<LoginViewModel> create(
      Provider<AuthApiServices> apiServicesProvider, Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new LoginViewModel_MembersInjector(apiServicesProvider, homeApisProvider, sharedPreferencesProvider, profileConfigurationProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The order matches the factory's: API services, home APIs, preferences, profile, then
    // branding.
    injectApiServices(instance, apiServicesProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  // Assigns without a null check, so a null from the provider is stored as it is.
  public static void injectApiServices(LoginViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectHomeApis(LoginViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectSharedPreferences(LoginViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectProfileConfiguration(LoginViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectBrandingConfiguration(LoginViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
