/*
 * Sets four fields of a JoinViewModel from Dagger Providers: the auth API services, profile
 * configuration, shared preferences and branding configuration. The constructor or create() only
 * stores the providers. injectMembers asks each provider for a value when injection happens and
 * passes it to a static setter, which writes the field directly. Each static setter can also be
 * called alone to fill one field. Because the fields are assigned from this class, JoinViewModel
 * must keep them non-private.
 */
package com.jalronex.vconsol.ui.auth.join;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.AuthApiServices;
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
public final class JoinViewModel_MembersInjector implements MembersInjector<JoinViewModel> {
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  public JoinViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
  }

  public static MembersInjector<JoinViewModel> create(
      Provider<AuthApiServices> apiServicesProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider) {
    return new JoinViewModel_MembersInjector(apiServicesProvider, profileConfigurationProvider, sharedPreferencesProvider, brandingConfigurationProvider);
  }

  @Override
  public void injectMembers(JoinViewModel instance) {
    // Each provider's get() runs once per injection rather than at construction, so an unscoped
    // binding may hand each view model its own object. The four fields are filled in the order
    // written here.
    injectApiServices(instance, apiServicesProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
  }

  // The setter does no null check, so a null argument leaves the field null.
  public static void injectApiServices(JoinViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectProfileConfiguration(JoinViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  public static void injectSharedPreferences(JoinViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectBrandingConfiguration(JoinViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }
}
