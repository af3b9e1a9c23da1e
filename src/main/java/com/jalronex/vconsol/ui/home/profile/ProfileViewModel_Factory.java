/*
 * Builds a ProfileViewModel for Dagger. It calls the no-argument constructor, then sets five
 * dependencies as fields through the static setters of ProfileViewModel_MembersInjector. The five
 * providers are kept from construction. Each get call asks every provider for a value again, so
 * whether instances are shared depends on how those providers are scoped. create only wraps the
 * providers in a new factory, and newInstance returns an object with none of the fields set.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  /**
   * This provider yields a boxed Boolean that is unboxed to a boolean when passed to
   * injectIsTablet, so a null value from it throws NullPointerException inside get.
   */
  private final Provider<Boolean> isTabletProvider;

  public ProfileViewModel_Factory(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    this.homeApisProvider = homeApisProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.profileConfigurationProvider = profileConfigurationProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Fields are assigned only after the constructor returns, so the ViewModel constructor cannot
    // use any injected field.
    ProfileViewModel instance = newInstance();
    // The setters run in a fixed order: homeApis, sharedPreferences, persistentCookieStore,
    // profileConfiguration, then isTablet. Each provider's get is invoked exactly once per factory
    // get.
    ProfileViewModel_MembersInjector.injectHomeApis(instance, homeApisProvider.get());
    ProfileViewModel_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    ProfileViewModel_MembersInjector.injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    ProfileViewModel_MembersInjector.injectProfileConfiguration(instance, profileConfigurationProvider.get());
    ProfileViewModel_MembersInjector.injectIsTablet(instance, isTabletProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ProfileViewModel_Factory(homeApisProvider, sharedPreferencesProvider, persistentCookieStoreProvider, profileConfigurationProvider, isTabletProvider);
  }

  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
