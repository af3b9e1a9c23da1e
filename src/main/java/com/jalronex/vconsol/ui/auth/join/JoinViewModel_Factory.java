/*
 * Builds a JoinViewModel. get() creates it through the no-argument constructor, then sets four
 * fields through JoinViewModel_MembersInjector's static setters: the auth API services, profile
 * configuration, shared preferences and branding configuration. Each get() call fetches fresh
 * values from the four providers, so whether instances are shared is decided by the bindings
 * behind those providers. All four fields are still unset while the constructor runs.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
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
public final class JoinViewModel_Factory implements Factory<JoinViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public JoinViewModel_Factory(Provider<AuthApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  @Override
  public JoinViewModel get() {
    // The fields are set in a fixed order. If a provider throws, the fields after it stay unset
    // and this half-filled view model is never returned.
    JoinViewModel instance = newInstance();
    JoinViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    JoinViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    JoinViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    JoinViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    return instance;
  }

  public static JoinViewModel_Factory create(Provider<AuthApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    // Only wraps the four providers; no value is fetched until get() runs.
    return new JoinViewModel_Factory(apiServicesProvider, profileConfigurationProvider, sharedPreferencesProvider, brandingConfigurationProvider);
  }

  public static JoinViewModel newInstance() {
    // Creates the view model with none of its four fields set.
    return new JoinViewModel();
  }
}
