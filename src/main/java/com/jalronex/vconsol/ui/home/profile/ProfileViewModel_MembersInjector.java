/*
 * Fills the five injected fields of a ProfileViewModel by direct assignment, so those fields must
 * be visible from this package. injectMembers pulls one value from each provider and hands it to
 * the matching static setter. ProfileViewModel_Factory.get calls the same static setters on an
 * instance it creates itself, in the same order. The order is homeApis, sharedPreferences,
 * persistentCookieStore, profileConfiguration, then isTablet.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.SharedPreferences;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<HomeApis> homeApisProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<ProfileConfiguration> profileConfigurationProvider;

  /**
   * Holds a boxed Boolean that is unboxed when passed to injectIsTablet, so a null from this
   * provider throws NullPointerException there.
   */
  private final Provider<Boolean> isTabletProvider;

  public ProfileViewModel_MembersInjector(Provider<HomeApis> homeApisProvider,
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

  public static MembersInjector<ProfileViewModel> create(Provider<HomeApis> homeApisProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<ProfileConfiguration> profileConfigurationProvider,
      Provider<Boolean> isTabletProvider) {
    return new ProfileViewModel_MembersInjector(homeApisProvider, sharedPreferencesProvider, persistentCookieStoreProvider, profileConfigurationProvider, isTabletProvider);
  }

  /**
   * Every call draws fresh values from all five providers. Injecting the same instance twice
   * overwrites each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectHomeApis(instance, homeApisProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectProfileConfiguration(instance, profileConfigurationProvider.get());
    injectIsTablet(instance, isTabletProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument leaves the field null.
   */
  public static void injectHomeApis(ProfileViewModel instance, HomeApis homeApis) {
    instance.homeApis = homeApis;
  }

  public static void injectSharedPreferences(ProfileViewModel instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPersistentCookieStore(ProfileViewModel instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  public static void injectProfileConfiguration(ProfileViewModel instance,
      ProfileConfiguration profileConfiguration) {
    instance.profileConfiguration = profileConfiguration;
  }

  /**
   * Carries the isTablet name qualifier, so the boolean bound under that name is the one supplied,
   * not any unqualified Boolean.
   */
  @Named("isTablet")
  public static void injectIsTablet(ProfileViewModel instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }
}
