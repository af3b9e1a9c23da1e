/*
 * Builds SplashViewModel instances for the dependency graph. It holds five Providers. get creates
 * the view model with its no-argument constructor, then sets homeApis, sharedPreferences,
 * persistentCookieStore, baseUrl and profileConfiguration in that order through
 * SplashViewModel_MembersInjector's static setters, taking one value from each provider per call.
 * The result still needs initialize from its caller before handleAuth can work.
 */
package com.jalronex.vconsol.ui.auth.splash;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  public SplashViewModel_Factory(Provider<HomeApis> homeApisProvider,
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

  @Override
  public SplashViewModel get() {
    // Fields are set only after construction, so none of them are available inside the
    // SplashViewModel constructor.
    SplashViewModel instance = newInstance();
    SplashViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    SplashViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    SplashViewModel_MembersInjector.injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    SplashViewModel_MembersInjector.injectBaseUrl(instance, baseUrlProvider.get());
    SplashViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, offered as a static entry point.
   */
  public static SplashViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<String> baseUrlProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider) {
    return new SplashViewModel_Factory(homeApisProvider, sharedPreferencesProvider, persistentCookieStoreProvider, baseUrlProvider, profileConfigurationProvider);
  }

  /**
   * Runs no injection; a view model made only this way keeps null injected fields until the
   * setters run.
   */
  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }
}
