/*
 * Fills the nine dependency fields of an existing ApplicationActivityViewModel by assigning them
 * directly, with one static setter per field. injectMembers pulls a value from each stored
 * Provider and hands it to the matching setter. ApplicationActivityViewModel_Factory also calls
 * these static setters after it builds an instance, so both paths set the same fields in the same
 * order. Because the setters write the fields directly, those fields on the view model must be
 * visible to this package and must not be final.
 */
package com.jalronex.vconsol;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.ConfigurationApis;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.theming.BrandingConfiguration;
import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ApplicationActivityViewModel_MembersInjector implements MembersInjector<ApplicationActivityViewModel> {
  /**
   * These providers are used only by injectMembers; the static setters below ignore them and take
   * values that are already resolved.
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
   * Stores the providers without resolving them.
   */
  public ApplicationActivityViewModel_MembersInjector(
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers.
   */
  public static MembersInjector<ApplicationActivityViewModel> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeApis> homeApisProvider, Provider<ConfigurationApis> configurationApisProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<String> baseUrlProvider, Provider<Boolean> isTabletProvider,
      Provider<BrandingConfiguration> brandingConfigurationProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new ApplicationActivityViewModel_MembersInjector(sharedPreferencesProvider, homeApisProvider, configurationApisProvider, persistentCookieStoreProvider, profileConfigurationProvider, baseUrlProvider, isTabletProvider, brandingConfigurationProvider, themingConfigurationProvider);
  }

  /**
   * Overwrites all nine fields on each call, so injecting the same instance twice replaces the
   * earlier values with fresh provider results.
   */
  @Override
  public void injectMembers(ApplicationActivityViewModel instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectHomeApis(instance, homeApisProvider.get());
    injectConfigurationApis(instance, configurationApisProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectBaseUrl(instance, baseUrlProvider.get());
    // The Boolean is unboxed to fit injectIsTablet's boolean parameter; a null from the provider
    // throws NullPointerException here, after the six earlier fields are already set.
    injectIsTablet(instance, isTabletProvider.get());
    injectBrandingConfiguration(instance, brandingConfigurationProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument is stored as is.
   */
  public static void injectSharedPreferences(ApplicationActivityViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectHomeApis(ApplicationActivityViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectConfigurationApis(ApplicationActivityViewModel instance,
      ConfigurationApis configurationApis) {
    instance.configurationApis = configurationApis;
  }

  public static void injectPersistentCookieStore(ApplicationActivityViewModel instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  public static void injectProfileConfiguration(ApplicationActivityViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  /**
   * The qualifier ties this field to the String binding named baseUrl rather than to any other
   * String.
   */
  @Named("baseUrl")
  public static void injectBaseUrl(ApplicationActivityViewModel instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  /**
   * Takes a primitive, so the field can never hold null; the qualifier selects the Boolean binding
   * named isTablet.
   */
  @Named("isTablet")
  public static void injectIsTablet(ApplicationActivityViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static void injectBrandingConfiguration(ApplicationActivityViewModel instance,
      BrandingConfiguration brandingConfiguration) {
    instance.brandingConfiguration = brandingConfiguration;
  }

  public static void injectThemingConfiguration(ApplicationActivityViewModel instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
