/*
 * Builds ConferenceInfoViewModel instances for the dependency graph. It creates the object with a
 * no-argument constructor and then fills four fields through the view model's members injector.
 * The four providers (API client, profile configuration, branding configuration and a tablet flag)
 * are held from construction, and each is asked for a value on every get call. newInstance only
 * constructs the object, so any code that calls it alone must still inject the fields before use.
 */
package com.jalronex.vconsol.ui.home.conference.conferenceInfo;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConferenceInfoViewModel_Factory implements Factory<ConferenceInfoViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  // Supplies the tablet flag as a boxed Boolean, so its value comes from whatever binding the
  // graph provides for this type.
  private final Provider<Boolean> isTabletProvider;

  public ConferenceInfoViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ConferenceInfoViewModel get() {
    // The view model is constructed first and filled afterwards, so its constructor cannot rely on
    // any of these four fields.
    ConferenceInfoViewModel instance = newInstance();
    // Fields are injected in a fixed order, one fresh provider lookup each. A new view model and a
    // new set of lookups come with every get.
    ConferenceInfoViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ConferenceInfoViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    ConferenceInfoViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    ConferenceInfoViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ConferenceInfoViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ConferenceInfoViewModel_Factory(homeApisProvider, profileConfigurationProvider, brandingConfigurationProvider, isTabletProvider);
  }

  // Only calls the no-argument constructor. The fields stay unset until injected.
  public static ConferenceInfoViewModel newInstance() {
    return new ConferenceInfoViewModel();
  }
}
