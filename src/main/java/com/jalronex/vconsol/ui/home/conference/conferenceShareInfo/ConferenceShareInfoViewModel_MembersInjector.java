/*
 * Sets three fields of a ConferenceShareInfoViewModel from Dagger providers: the base URL string
 * named "baseUrl", the branding configuration and the profile configuration. The constructor and
 * create only store the providers. On each call, injectMembers takes one value from each provider
 * and passes it to a static setter that assigns the field. ConferenceShareInfoViewModel_Factory
 * reuses these same static setters after building the view model, so any change to a setter
 * affects both paths.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConferenceShareInfoViewModel_MembersInjector implements MembersInjector<ConferenceShareInfoViewModel> {
  private final Provider<String> baseUrlProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public ConferenceShareInfoViewModel_MembersInjector(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  public static MembersInjector<ConferenceShareInfoViewModel> create(
      Provider<String> baseUrlProvider, Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new ConferenceShareInfoViewModel_MembersInjector(baseUrlProvider, brandingConfigurationProvider, profileConfigurationProvider);
  }

  @Override
  public void injectMembers(ConferenceShareInfoViewModel instance) {
    // Base URL is set first, but the three setters do not read each other's fields, so their order
    // carries no rule.
    injectBaseUrl(instance, baseUrlProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
  }

  // The "baseUrl" name marks which String binding this value comes from; the setter itself just
  // assigns it, null included.
  @Named("baseUrl")
  public static void injectBaseUrl(ConferenceShareInfoViewModel instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectBrandingConfiguration(ConferenceShareInfoViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  public static void injectProfileConfiguration(ConferenceShareInfoViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }
}
