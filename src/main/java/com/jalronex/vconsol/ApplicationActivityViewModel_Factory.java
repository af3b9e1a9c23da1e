/*
 * Builds an ApplicationActivityViewModel by calling its no-argument constructor and then setting
 * nine fields, one per stored Provider, through the static setters of
 * ApplicationActivityViewModel_MembersInjector. The providers are captured once, either at
 * construction or through create. Each call to get asks every provider again, so each call yields
 * a new view model holding whatever the providers return at that moment. Nothing is passed to the
 * view model's constructor, so its fields stay unset until get finishes its setter calls.
 */
package com.jalronex.vconsol;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.ConfigurationApis;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationActivityViewModel_Factory implements Factory<ApplicationActivityViewModel> {
  /**
   * One Provider per injected field of the view model; the fields are final, so the set of sources
   * is fixed for the life of this factory.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeApis> homeApisProvider;

  private final Provider<ConfigurationApis> configurationApisProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<BrandingConfiguration> brandingConfigurationProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get runs.
   */
  public ApplicationActivityViewModel_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeApis> homeApisProvider, Provider<ConfigurationApis> configurationApisProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeApisProvider = homeApisProvider;
    this.configurationApisProvider = configurationApisProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.isTabletProvider = isTabletProvider;
    this.brandingConfigurationProvider = brandingConfigurationProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  @Override
  public ApplicationActivityViewModel get() {
    // The instance is built empty first, so the view model's constructor must not rely on any of
    // the fields set below.
    ApplicationActivityViewModel instance = newInstance();
    // Each provider is queried once per get call, in this fixed order; if one throws, the partly
    // filled view model is never returned.
    ApplicationActivityViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectConfigurationApis(instance, configurationApisProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    // The Boolean from the provider is unboxed into the setter's boolean parameter, so a null
    // value here throws NullPointerException.
    ApplicationActivityViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    ApplicationActivityViewModel_MembersInjector.injectThemingConfiguration(instance, themingConfigurationProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static ApplicationActivityViewModel_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeApis> homeApisProvider, Provider<ConfigurationApis> configurationApisProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ApplicationActivityViewModel_Factory(sharedPreferencesProvider, homeApisProvider, configurationApisProvider, persistentCookieStoreProvider, profileConfigurationProvider, baseUrlProvider, isTabletProvider, brandingConfigurationProvider, themingConfigurationProvider);
  }

  /**
   * Kept separate so a caller can obtain a bare view model with none of its fields injected.
   */
  public static ApplicationActivityViewModel newInstance() {
    return new ApplicationActivityViewModel();
  }
}
