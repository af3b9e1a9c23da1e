/*
 * Assigns the three injected fields of a WebinarJoinViewModel: profile configuration, shared
 * preferences and the auth API service. injectMembers pulls one value from each provider and
 * passes it to the matching static setter. WebinarJoinViewModel_Factory calls those same setters
 * right after constructing the view model, so both paths write the fields the same way.
 */
package com.jalronex.vconsol.ui.webinar.webinarjoin;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebinarJoinViewModel_MembersInjector implements MembersInjector<WebinarJoinViewModel> {
  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthApiServices> apiServicesProvider;

  public WebinarJoinViewModel_MembersInjector(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<WebinarJoinViewModel> create(
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthApiServices> apiServicesProvider) {
    return new WebinarJoinViewModel_MembersInjector(profileConfigurationProvider, sharedPreferencesProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(WebinarJoinViewModel instance) {
    // Providers are queried in this order; if one throws, the fields after it keep their previous
    // values.
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
  }

  // Each setter writes the field directly, which requires that field to be non-private and
  // reachable from this package. No null check is made, so a null value is stored as is and only
  // fails when the view model uses it.
  public static void injectProfileConfiguration(WebinarJoinViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectSharedPreferences(WebinarJoinViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectApiServices(WebinarJoinViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
