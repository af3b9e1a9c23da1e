/*
 * Fills three fields of an already-created LoginFragment: a persistent cookie store, shared
 * preferences and a theming configuration. Each injectMembers call asks every Provider for a value
 * again. The static inject methods write straight into the fragment's fields, so those fields must
 * stay visible to this package. The static setters can also be called alone to set a single field.
 */
package com.jalronex.vconsol.ui.auth.login;

import android.content.SharedPreferences;

import com.jalronex.vconsol.ui.theming.ThemingConfiguration;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  // One provider per injected field; none is read until injectMembers runs.
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ThemingConfiguration> themingConfigurationProvider;

  public LoginFragment_MembersInjector(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.themingConfigurationProvider = themingConfigurationProvider;
  }

  // Static factory equivalent to the constructor, taking the same three providers in the same
  // order.
  public static MembersInjector<LoginFragment> create(
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ThemingConfiguration> themingConfigurationProvider) {
    return new LoginFragment_MembersInjector(persistentCookieStoreProvider, sharedPreferencesProvider, themingConfigurationProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fields are set in the fixed order cookie store, preferences, theming; a provider that throws
    // leaves the later fields unset.
    injectPersistentCookieStore(instance, persistentCookieStoreProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectThemingConfiguration(instance, themingConfigurationProvider.get());
  }

  public static void injectPersistentCookieStore(LoginFragment instance,
      PersistentCookieStore persistentCookieStore) {
    instance.persistentCookieStore = persistentCookieStore;
  }

  public static void injectSharedPreferences(LoginFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectThemingConfiguration(LoginFragment instance,
      ThemingConfiguration themingConfiguration) {
    instance.themingConfiguration = themingConfiguration;
  }
}
