/*
 * Injects SplashViewModel's five fields from Providers. injectMembers takes one value from each
 * provider per call and writes them in a fixed order through static setters, each a plain
 * assignment to a package-visible field. SplashViewModel_Factory calls these static setters
 * directly rather than using an instance of this class. Nothing here checks for null, so a
 * provider that returns null sets that field to null.
 */
package com.jalronex.vconsol.ui.auth.splash;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public SplashViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    this.homeApisProvider = homeApisProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static MembersInjector<SplashViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new SplashViewModel_MembersInjector(homeApisProvider, sharedPreferencesProvider, persistentCookieStoreProvider, baseUrlProvider, profileConfigurationProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each get() may return a new or a shared instance depending on its binding's scope; the order
    // matters only if a provider has side effects.
    injectHomeApis(instance, homeApisProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectBaseUrl(instance, baseUrlProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
  }

  public static void injectHomeApis(SplashViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectSharedPreferences(SplashViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPersistentCookieStore(SplashViewModel instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  /**
   * The Named qualifier selects which String binding fills baseUrl; SplashViewModel.handleAuth
   * later parses this string as a URI, so it must be a valid URI there.
   */
  @Named("baseUrl")
  public static void injectBaseUrl(SplashViewModel instance, String baseUrl) {
    instance.baseUrl = baseUrl;
  }

  public static void injectProfileConfiguration(SplashViewModel instance,
      ProfileConfiguration profileConfiguration) {
    // Also used by SplashViewModel.moveToHomePage to store the loaded profile, so it must be set
    // before that call.
    instance.profileConfiguration = profileConfiguration;
  }
}
