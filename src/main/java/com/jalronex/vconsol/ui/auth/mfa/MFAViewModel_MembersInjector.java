/*
 * Injects three dependencies into an existing MFAViewModel: auth API services, home APIs and
 * profile configuration. injectMembers pulls one value from each stored provider and hands it to
 * the matching static setter, which assigns the view model's package-visible field directly.
 * MFAViewModel_Factory reuses those static setters after construction instead of creating this
 * injector.
 */
package com.jalronex.vconsol.ui.auth.mfa;

import com.jalronex.vconsol.api.AuthApiServices;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MFAViewModel_MembersInjector implements MembersInjector<MFAViewModel> {
  // Held unresolved, so each injectMembers call fetches its values at that moment.
  private final Provider<AuthApiServices> apiServicesProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public MFAViewModel_MembersInjector(Provider<AuthApiServices> apiServicesProvider,
      Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.homeApisProvider = homeApisProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  public static MembersInjector<MFAViewModel> create(
      Provider<AuthApiServices> apiServicesProvider, Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new MFAViewModel_MembersInjector(apiServicesProvider, homeApisProvider, profileConfigurationProvider);
  }

  @Override
  public void injectMembers(MFAViewModel instance) {
    // Fields are assigned in declaration order; a provider that throws leaves the later fields
    // unset.
    injectApiServices(instance, apiServicesProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
  }

  // No check on the value: whatever the provider returned, including null, is stored.
  public static void injectApiServices(MFAViewModel instance, AuthApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectHomeApis(MFAViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectProfileConfiguration(MFAViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }
}
