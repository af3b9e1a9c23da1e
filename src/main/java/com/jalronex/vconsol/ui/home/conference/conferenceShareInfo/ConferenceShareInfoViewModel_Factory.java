/*
 * Builds a ConferenceShareInfoViewModel for Dagger. get creates the object through newInstance and
 * its no-argument constructor. It then fills the base URL, branding configuration and profile
 * configuration by calling the static setters of ConferenceShareInfoViewModel_MembersInjector with
 * values taken from the three stored providers. Each get call yields a new view model and asks
 * every provider again.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceShareInfo;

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
public final class ConferenceShareInfoViewModel_Factory implements Factory<ConferenceShareInfoViewModel> {
  private final Provider<String> baseUrlProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public ConferenceShareInfoViewModel_Factory(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  @Override
  public ConferenceShareInfoViewModel get() {
    // Fields are set only after construction, so the view model's constructor sees baseUrl and
    // both configurations still at their defaults; they are filled once these three calls finish.
    ConferenceShareInfoViewModel instance = newInstance();
    ConferenceShareInfoViewModel_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    ConferenceShareInfoViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    ConferenceShareInfoViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    return instance;
  }

  public static ConferenceShareInfoViewModel_Factory create(Provider<String> baseUrlProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new ConferenceShareInfoViewModel_Factory(baseUrlProvider, brandingConfigurationProvider, profileConfigurationProvider);
  }

  // Creates the view model with no fields set; get is the path that also fills them.
  public static ConferenceShareInfoViewModel newInstance() {
    return new ConferenceShareInfoViewModel();
  }
}
