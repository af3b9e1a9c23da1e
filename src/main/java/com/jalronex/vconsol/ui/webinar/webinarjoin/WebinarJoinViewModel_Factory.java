/*
 * Creates WebinarJoinViewModel instances for Dagger. get builds the object with its no-argument
 * constructor. It then fills three fields (profile configuration, shared preferences and the auth
 * API service) through the static setters of WebinarJoinViewModel_MembersInjector, using fresh
 * values from the three providers. Each get call yields a new view model and queries every
 * provider once.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarJoinViewModel_Factory implements Factory<WebinarJoinViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthApiServices> apiServicesProvider;

  public WebinarJoinViewModel_Factory(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public WebinarJoinViewModel get() {
    // Fields are assigned only after the constructor finishes, so the view model's constructor
    // cannot rely on any of them.
    WebinarJoinViewModel instance = newInstance();
    // If a provider throws, the later fields stay unset and no instance is returned.
    WebinarJoinViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    WebinarJoinViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    WebinarJoinViewModel_MembersInjector.injectApiServices(instance, apiServicesProvider.get());
    return instance;
  }

  public static WebinarJoinViewModel_Factory create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    return new WebinarJoinViewModel_Factory(profileConfigurationProvider, sharedPreferencesProvider, apiServicesProvider);
  }

  // Exposed on its own so an instance can be built without injection; its three fields are then
  // left unset.
  public static WebinarJoinViewModel newInstance() {
    return new WebinarJoinViewModel();
  }
}
